/*
 * Immutable value of three int string-resource ids for one help page (a header and two body
 * texts), read by PageAdapter when it fills each page.
 */
package app.ui.listeners;

import com.google.android.gms.internal.play_billing.t1_2;

public final class HelpPage {
    public final int header;
    public final int pageText1;
    public final int pageText2;

    public HelpPage(int header, int pageText1, int pageText2) {
        this.header = header;
        this.pageText1 = pageText1;
        this.pageText2 = pageText2;
    }

    public final boolean equals(Object obj) {
        // Same instance, or all three ids equal; the fixed subheading ids are not compared.
        if (this != obj) {
            if (obj instanceof HelpPage) {
                final HelpPage helpPage = (HelpPage) obj;

                if (this.header == helpPage.header &&
                        this.pageText1 == helpPage.pageText1 &&
                        this.pageText2 == helpPage.pageText2)

                    return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.header);
        // The two constant terms are the fixed subheading ids that toString also prints; they are
        // the same for every instance, so they shift all hashes alike.
        result = result * 31 + 2131951650;
        result = result * 31 + Integer.hashCode(this.pageText1);
        return (result * 31 + 2131951651) * 31 + Integer.hashCode(this.pageText2);
    }

    public final String toString() {
        return t1_2.m(new StringBuilder("HelpPage(header=").append(this.header).append(", subHeading1=2131951650, pageText1=")
                .append(this.pageText1).append(", subHeading2=2131951651, pageText2="), this.pageText2, ")");
    }
}
