package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.CompressionActivity;
import d4.a_2;
import e4.h;

/**
 * Mode picks the activity value to return. Modes 0 and 3 give d(), 1 and 4 give g(), and 2 and
 * every other mode give e().
 */
public final class CompressionValueSupplier extends h implements a_2 {
    public final int mode;
    public final CompressionActivity activity;

    public CompressionValueSupplier(CompressionActivity compressionActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = compressionActivity;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                return this.activity.d();
            case 1:
                return this.activity.g();
            case 2:
                return this.activity.e();
            case 3:
                return this.activity.d();
            case 4:
                return this.activity.g();
            default:
                return this.activity.e();
        }
    }
}
