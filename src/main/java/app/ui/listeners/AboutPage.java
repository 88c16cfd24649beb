/*
 * Immutable value of three int resource ids for one about page (an image, a header and a body
 * text), which PageAdapter reads back when it fills each page.
 */
package app.ui.listeners;

import com.google.android.gms.internal.play_billing.t1_2;

public final class AboutPage {
    public final int imageRes;
    public final int header;
    public final int text;

    public AboutPage(int imageRes, int header, int text) {
        this.imageRes = imageRes;
        this.header = header;
        this.text = text;
    }

    /**
     * Equal for the same instance, or for another AboutPage whose three ids all match; null or any
     * other type gives false.
     */
    public final boolean equals(Object obj) {
        if (this != obj){
            if (obj instanceof AboutPage) {
                final AboutPage aboutPage = (AboutPage) obj;

                if (this.imageRes == aboutPage.imageRes &&
                        this.header == aboutPage.header &&
                        this.text == aboutPage.text)

                    return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the ids in field order as (imageRes*31 + header)*31 + text, so swapping header and
        // text changes the hash; int overflow simply wraps.
        int result = Integer.hashCode(this.imageRes);
        result = result * 31 + Integer.hashCode(this.header);
        return result * 31 + Integer.hashCode(this.text);
    }

    public final String toString() {
        return t1_2.m(new StringBuilder("AboutPage(imageRes=").append(this.imageRes).append(", header=").append(this.header).append(", text="), this.text, ")");
    }
}
