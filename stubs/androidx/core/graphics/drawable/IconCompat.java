package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Icon;

/** Stand-in for the outside icon compat class, with the members this project calls. */
public final class IconCompat {
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_BITMAP = 1;
    public static final int TYPE_ADAPTIVE_BITMAP = 5;

    public int mType;
    public Object mObj1;

    public IconCompat(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    /** The platform Icon for the data. */
    public Icon toIcon(Context context) {
        switch (mType) {
            case TYPE_BITMAP:
                return Icon.createWithBitmap((Bitmap) mObj1);
            case TYPE_ADAPTIVE_BITMAP:
                return Icon.createWithAdaptiveBitmap((Bitmap) mObj1);
            default:
                throw new IllegalArgumentException("Unknown icon type " + mType);
        }
    }

    /** A legacy icon from an adaptive bitmap: its visible middle two thirds, cut round if asked. */
    public static Bitmap createLegacyIconFromAdaptiveIcon(Bitmap adaptive, boolean round) {
        int size = Math.min(adaptive.getWidth(), adaptive.getHeight()) * 2 / 3;
        Bitmap icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        if (round) {
            Path circle = new Path();
            circle.addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW);
            canvas.clipPath(circle);
        }
        canvas.drawBitmap(adaptive, (size - adaptive.getWidth()) / 2f, (size - adaptive.getHeight()) / 2f, null);
        return icon;
    }
}
