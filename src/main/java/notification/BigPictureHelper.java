/*
 * Forwards each argument to the matching Notification.BigPictureStyle setter: the picture as an
 * Icon, whether the picture also shows in the collapsed notification, and the summary line.
 */
package notification;

import android.app.Notification;
import android.graphics.drawable.Icon;

/** API 31's Notification.BigPictureStyle calls. */
final class BigPictureHelper {
    static void setBigPicture(Notification.BigPictureStyle style, Icon picture) {
        style.bigPicture(picture);
    }

    static void showBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    static void setSummary(Notification.BigPictureStyle style, CharSequence summary) {
        style.setSummaryText(summary);
    }
}
