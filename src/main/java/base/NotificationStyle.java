package base;

import androidx.core.app.NotificationCompatBuilder;

/**
 * The base of the notification styles and the mediation factories. value is what each works on:
 * the NotificationBuilder a style is set on, or the List a factory builds over.
 */
public abstract class NotificationStyle {
    public Object value;

    public NotificationStyle(int type) {
    }

    public NotificationStyle(Object value) {
        this.value = value;
    }

    /** Shapes the platform builder that params holds. */
    public void apply(NotificationCompatBuilder params) {
    }

    public String getTemplateName() {
        return null;
    }

    public Object create() {
        return null;
    }
}
