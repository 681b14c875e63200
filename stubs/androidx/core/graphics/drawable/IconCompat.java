package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Icon;

/** Stand-in for the outside icon compat class, with the members this project calls: type a, data b. */
public final class IconCompat {
    public int a;
    public Object b;

    public IconCompat(int type) {
        a = type;
    }

    public int d() {
        return a;
    }

    /** The platform Icon for the data. */
    public Icon f(Context context) {
        switch (a) {
            case 1: // a bitmap
                return Icon.createWithBitmap((Bitmap) b);
            case 5: // an adaptive bitmap
                return Icon.createWithAdaptiveBitmap((Bitmap) b);
            default:
                throw new IllegalArgumentException("Unknown icon type " + a);
        }
    }

    /** A legacy icon from an adaptive bitmap: its visible middle two thirds, cut round if asked. */
    public static Bitmap a(Bitmap adaptive, boolean round) {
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
