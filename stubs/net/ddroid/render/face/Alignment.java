package net.ddroid.render.face;

/**
 * Stand-in for the watch-face framework's alignment constants: which part of what an element
 * draws sits on its point.
 */
public final class Alignment {
    /** The point is the bottom edge. */
    public static final int BOTTOM = -10001;
    /** The point is the left edge. */
    public static final int LEFT = -10002;
    /** The point is the top edge. */
    public static final int TOP = -10003;
    /** The point is the middle. */
    public static final int CENTER = -10006;

    private Alignment() {
    }

    /** How far before the point a span of the given size starts. */
    public static float before(int alignment, float size) {
        if (alignment == BOTTOM) {
            return size;
        }
        return alignment == CENTER ? size / 2 : 0;
    }
}
