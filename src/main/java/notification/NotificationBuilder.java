/*
 * Collects notification fields, a style and a large icon, then builds a platform Notification
 * through NotificationCompatBuilder. build lets the style configure the platform builder before
 * building, then tags the result's extras with the style's template name. setStyle links the
 * builder and the style in both directions, and setLargeIcon shrinks oversized bitmaps on older
 * API levels before wrapping them as a bitmap icon.
 */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompatBuilder;
import androidx.core.graphics.drawable.IconCompat;

import base.NotificationStyle;

import com.web2native.R;

import java.util.ArrayList;
import java.util.Objects;

public final class NotificationBuilder {

    public final Context context;
    public final Notification notification;

    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;

    public String channelId;
    public int priority;
    public NotificationStyle style;

    public Bundle extras;
    public final ArrayList actions = new ArrayList();
    public final ArrayList invisibleActions = new ArrayList();
    public final boolean showWhen = true;
    public boolean localOnly = false;
    public final boolean enabled;
    public final ArrayList wearables = new ArrayList();
    public final ArrayList people = new ArrayList();


    public NotificationBuilder(Context context, String channelId) {
        notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        priority = Notification.PRIORITY_DEFAULT;
        enabled = true;
    }

    /**
     * Cuts text longer than 5120 characters down to its first 5120, and null or shorter text comes
     * back unchanged.
     */
    public static CharSequence trimText(CharSequence charSequence) {
        if (charSequence != null && charSequence.length() > maxCharSequenceLength) {
            charSequence = charSequence.subSequence(0, maxCharSequenceLength);
        }
        return charSequence;
    }

    private static final int maxCharSequenceLength = 5 * 1024;


    public Notification build() {
        Bundle extras;
        NotificationCompatBuilder params = new NotificationCompatBuilder(this);
        NotificationBuilder notificationBuilder = params.builderCompat;
        NotificationStyle notificationStyle = notificationBuilder.style;
        if (notificationStyle != null) {
            // This must run before builder.build() so the style's settings reach the built
            // notification.
            notificationStyle.apply(params);
        }
        Notification.Builder builder = params.builder;
        Notification notification = builder.build();

        // The template key is written only when a style is set and the built notification has
        // extras.
        if (notificationStyle != null && (extras = notification.extras) != null) {
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", notificationStyle.getTemplateName());
        }

        return notification;
    }

    public void setLargeIcon(Bitmap bitmap) {
        // Below API 27 the bitmap is shrunk to fit the maximum dimensions while keeping its aspect
        // ratio, and from API 27 on it is used as given.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources res = context.getResources();
            // Largest allowed width and height of the large icon
            int targetWidth = res.getDimensionPixelSize(R.dimen.notification_large_icon_max_width);
            int targetHeight = res.getDimensionPixelSize(R.dimen.notification_large_icon_max_height);
            if (bitmap.getWidth() > targetWidth || bitmap.getHeight() > targetHeight) {
                // Math.max(1, ...) keeps a zero-sized side from causing a division by zero. For
                // example, limits of 256 by 256 and a 1024 by 512 bitmap give ratios 0.25 and 0.5,
                // and the smaller ratio of 0.25 scales the bitmap to 256 by 128.
                double widthRatio = targetWidth / (double) Math.max(1, bitmap.getWidth());
                double heightRatio = targetHeight / (double) Math.max(1, bitmap.getHeight());
                double ratio = Math.min(widthRatio, heightRatio);
                bitmap =
                        Bitmap.createScaledBitmap(
                                bitmap,
                                (int) Math.ceil(bitmap.getWidth() * ratio),
                                (int) Math.ceil(bitmap.getHeight() * ratio),
                                true);
            }
        }
        Objects.requireNonNull(bitmap);
        IconCompat icon = new IconCompat(IconCompat.TYPE_BITMAP);
        icon.mObj1 = bitmap;
        largeIcon = icon;
    }

    /**
     * Setting the style that is already set does nothing, and the nested call finds this.style
     * already equal and returns at once.
     */
    public void setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            if (style.value != this) {
                style.value = this;
                setStyle(style);
            }
        }
    }
}
