/*
 * Holds one drawable id, 0x7f080168, in a nested holder that cannot be instantiated.
 */
package app.resources.drawable;

public final class DrawableIds {
    private DrawableIds() {}

    public static final class DrawableGroup {
        public static final int drawableIcon = 2131231080;

        private DrawableGroup() {}
    }
}
