/*
 * Holds integer ids as constants in nested holder classes grouped by kind, and a private
 * constructor keeps each holder from being instantiated. Every field is a compile-time constant,
 * so Java copies its value into any code that reads it, and changing a value means recompiling
 * those callers.
 */
package app.resources;

public final class ResourceIds {
    private ResourceIds() {}

    public static final class LayoutIds {
        /**
         * Layout ids run consecutively: layoutMain is 0x7f05003a, and each next field adds one.
         */
        public static final int layoutMain = 2131034170;
        public static final int layoutHeader = 2131034171;
        public static final int layoutFooter = 2131034172;
        public static final int layoutDialog = 2131034173;

        private LayoutIds() {}
    }

    public static final class ColorIds {
        public static final int colorPrimary = 2131099726;
        public static final int colorAccent = 2131099727;

        private ColorIds() {}
    }

    public static final class DimenIds {
        public static final int dimenSmall = 2131230826;
        public static final int dimenMedium = 2131230827;
        public static final int dimenLarge = 2131230828;
        public static final int dimenPadding = 2131230829;
        public static final int dimenMargin = 2131230830;

        private DimenIds() {}
    }

    public static final class StringIds {
        public static final int stringAppName = 2131427365;
        public static final int stringTitle = 2131427366;

        private StringIds() {}
    }

    public static final class StyleIds {
        /**
         * styleDefault is 0x7f0e005e, but styleButton jumps to 0x7f0e0061, so the ids in this
         * holder are not contiguous.
         */
        public static final int styleDefault = 2131624030;
        public static final int styleButton = 2131624033;
        public static final int styleText = 2131624034;
        public static final int styleDialog = 2131624035;

        private StyleIds() {}
    }

    public static final class MenuIds {
        public static final int menuMain = 2131820546;

        private MenuIds() {}
    }
}
