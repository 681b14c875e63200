package ads;

/** Stand-in for the ad service's banner size (the service is not rebuilt), in layout-param terms. */
public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
