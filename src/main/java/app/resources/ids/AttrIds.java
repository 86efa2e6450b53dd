/*
 * Declares integer ids as constants whose names repeat their values in hex, spread over nested
 * holder classes that have only static members and private constructors. Within each holder except
 * StyleableGroup, the values share their upper 16 bits and rise with field order, so a new id goes
 * in the holder whose prefix it carries. StyleableGroup links the parts: each int array lists ids,
 * some of which also appear in AttrGroupA, and the int constants after it give each id's position
 * in that array. Any code that reads an id from such an array by position depends on those index
 * constants matching the array order.
 */
package app.resources.ids;

// Each field is named after the hexadecimal resource id it holds.
public final class AttrIds {
    /**
     * The private constructor keeps this class from being instantiated, so its nested holders are
     * reached only statically.
     */
    private AttrIds() {}

    public static final class AttrGroupA {
        /**
         * 0x7f03002d is 0x7f000000 (2130706432) plus 0x030000 (196608) plus 0x2d (45), which gives
         * 2130903085; the same sum checks any new entry here.
         */
        public static final int attr_7f03002d = 2130903085;
        public static final int attr_7f030085 = 2130903173;
        public static final int attr_7f0300ca = 2130903242;
        public static final int attr_7f0300cc = 2130903244;
        public static final int attr_7f0300cd = 2130903245;
        public static final int attr_7f0300ce = 2130903246;
        public static final int attr_7f0300cf = 2130903247;
        public static final int attr_7f0300d0 = 2130903248;
        public static final int attr_7f0300d1 = 2130903249;
        /**
         * The values step from 2130903249 to 2130903251 with no constant for 0x7f0300d2, and
         * styleable_7f0300cc holds that id only as the literal 2130903250 at index 6.
         */
        public static final int attr_7f0300d3 = 2130903251;
        public static final int attr_7f0300d4 = 2130903252;
        public static final int attr_7f0300d5 = 2130903253;
        /**
         * attr_7f0300e9 and attr_7f0301a3 together make up the styleable_7f0300e9 array, in that
         * order, at indexes 0 and 1.
         */
        public static final int attr_7f0300e9 = 2130903273;
        /**
         * The f3, f4, f5, 120, 129 and 12a attributes reappear at positions 1 to 6 of
         * styleable_7f0300f3, after a single 0x0101 id at position 0.
         */
        public static final int attr_7f0300f3 = 2130903283;
        public static final int attr_7f0300f4 = 2130903284;
        public static final int attr_7f0300f5 = 2130903285;
        public static final int attr_7f030120 = 2130903328;
        public static final int attr_7f030129 = 2130903337;
        public static final int attr_7f03012a = 2130903338;
        public static final int attr_7f0301a3 = 2130903459;
        /**
         * 0x7f0301e5 (2130903525) is the highest value in this holder, and it is also the last
         * entry of styleable_7f0300ca, at index 9.
         */
        public static final int attr_7f0301e5 = 2130903525;

        private AttrGroupA() {}
    }

    public static final class IdGroup {
        /**
         * The upper half is 0x7f05, and 0x7f050000 is 2131034112, so id_7f05006f adds 0x6f (111)
         * to reach 2131034223.
         */
        public static final int id_7f05006f = 2131034223;
        public static final int id_7f050070 = 2131034224;
        /**
         * The low halves jump from 0x70 to 0x7c and then to 0x7e, so these ids are not a
         * contiguous run.
         */
        public static final int id_7f05007c = 2131034236;
        public static final int id_7f05007e = 2131034238;

        private IdGroup() {}
    }

    public static final class ColorGroup {
        /**
         * Colors sit under 0x7f06 (2131099648), so color_7f060050 adds 80 to give 2131099728.
         */
        public static final int color_7f060050 = 2131099728;
        public static final int color_7f060051 = 2131099729;
        public static final int color_7f060052 = 2131099730;
        public static final int color_7f060053 = 2131099731;
        public static final int color_7f060054 = 2131099732;
        public static final int color_7f060055 = 2131099733;
        public static final int color_7f060056 = 2131099734;
        /**
         * After 0x56 the run resumes at 0x60: 2131099734 is followed by 2131099744, a gap of ten.
         */
        public static final int color_7f060060 = 2131099744;
        public static final int color_7f060061 = 2131099745;
        public static final int color_7f060062 = 2131099746;
        public static final int color_7f060063 = 2131099747;
        public static final int color_7f060064 = 2131099748;
        public static final int color_7f060065 = 2131099749;
        public static final int color_7f060066 = 2131099750;
        public static final int color_7f060067 = 2131099751;
        public static final int color_7f060068 = 2131099752;
        public static final int color_7f060069 = 2131099753;
        public static final int color_7f06006a = 2131099754;
        public static final int color_7f06006b = 2131099755;
        public static final int color_7f06006c = 2131099756;
        public static final int color_7f06006d = 2131099757;
        public static final int color_7f06006e = 2131099758;

        private ColorGroup() {}
    }

    public static final class DimenGroup {
        /**
         * Twelve contiguous ids run from 0x7f07009c through 0x7f0700a7; the first is 2131165184
         * plus 156, which gives 2131165340.
         */
        public static final int dimen_7f07009c = 2131165340;
        public static final int dimen_7f07009d = 2131165341;
        public static final int dimen_7f07009e = 2131165342;
        public static final int dimen_7f07009f = 2131165343;
        public static final int dimen_7f0700a0 = 2131165344;
        public static final int dimen_7f0700a1 = 2131165345;
        public static final int dimen_7f0700a2 = 2131165346;
        public static final int dimen_7f0700a3 = 2131165347;
        public static final int dimen_7f0700a4 = 2131165348;
        public static final int dimen_7f0700a5 = 2131165349;
        public static final int dimen_7f0700a6 = 2131165350;
        public static final int dimen_7f0700a7 = 2131165351;

        private DimenGroup() {}
    }

    public static final class StyleGroup {
        /**
         * The base 0x7f080000 is 2131230720, so style_7f08001a adds 26 to give 2131230746.
         */
        public static final int style_7f08001a = 2131230746;
        public static final int style_7f08001b = 2131230747;
        public static final int style_7f08001c = 2131230748;
        public static final int style_7f08001d = 2131230749;
        public static final int style_7f08001e = 2131230750;
        public static final int style_7f08001f = 2131230751;
        public static final int style_7f080020 = 2131230752;
        public static final int style_7f080021 = 2131230753;
        public static final int style_7f080022 = 2131230754;
        public static final int style_7f080023 = 2131230755;
        public static final int style_7f080024 = 2131230756;
        public static final int style_7f080025 = 2131230757;
        public static final int style_7f080026 = 2131230758;
        public static final int style_7f080027 = 2131230759;
        public static final int style_7f080028 = 2131230760;
        public static final int style_7f080029 = 2131230761;
        public static final int style_7f08002a = 2131230762;
        public static final int style_7f08002b = 2131230763;
        public static final int style_7f08002c = 2131230764;
        public static final int style_7f08002d = 2131230765;
        public static final int style_7f08002e = 2131230766;
        public static final int style_7f08002f = 2131230767;
        public static final int style_7f080030 = 2131230768;
        public static final int style_7f080031 = 2131230769;
        public static final int style_7f080032 = 2131230770;
        public static final int style_7f080033 = 2131230771;
        public static final int style_7f080034 = 2131230772;
        public static final int style_7f080035 = 2131230773;
        public static final int style_7f080036 = 2131230774;
        public static final int style_7f080037 = 2131230775;
        public static final int style_7f080038 = 2131230776;
        public static final int style_7f080039 = 2131230777;
        public static final int style_7f08003a = 2131230778;
        /**
         * Entries 0x1a to 0x3a form one contiguous run of 33; from here on the low halves skip,
         * for example from 0x3a to 0x43, which is 2131230778 to 2131230787.
         */
        public static final int style_7f080043 = 2131230787;
        public static final int style_7f080045 = 2131230789;
        public static final int style_7f080046 = 2131230790;
        public static final int style_7f08004c = 2131230796;
        public static final int style_7f08004d = 2131230797;
        public static final int style_7f08005b = 2131230811;
        public static final int style_7f080066 = 2131230822;
        public static final int style_7f080067 = 2131230823;
        public static final int style_7f08007e = 2131230846;
        public static final int style_7f080094 = 2131230868;
        public static final int style_7f0800a4 = 2131230884;
        public static final int style_7f0800ae = 2131230894;
        public static final int style_7f0800c1 = 2131230913;
        public static final int style_7f0800c2 = 2131230914;
        public static final int style_7f0800c9 = 2131230921;
        public static final int style_7f0800cb = 2131230923;
        public static final int style_7f0800d0 = 2131230928;
        public static final int style_7f0800d2 = 2131230930;
        public static final int style_7f0800d3 = 2131230931;
        public static final int style_7f0800e9 = 2131230953;
        public static final int style_7f0800ea = 2131230954;
        public static final int style_7f0800eb = 2131230955;
        public static final int style_7f0800ec = 2131230956;
        public static final int style_7f0800ed = 2131230957;
        public static final int style_7f08010a = 2131230986;
        public static final int style_7f08010b = 2131230987;
        public static final int style_7f08010c = 2131230988;
        public static final int style_7f080137 = 2131231031;
        public static final int style_7f080142 = 2131231042;
        public static final int style_7f080143 = 2131231043;
        public static final int style_7f080144 = 2131231044;
        public static final int style_7f080145 = 2131231045;
        public static final int style_7f080149 = 2131231049;
        public static final int style_7f08014b = 2131231051;
        public static final int style_7f08014c = 2131231052;
        public static final int style_7f08014d = 2131231053;
        public static final int style_7f080150 = 2131231056;
        public static final int style_7f080151 = 2131231057;
        public static final int style_7f080157 = 2131231063;
        public static final int style_7f080158 = 2131231064;
        /**
         * The holder ends at style_7f08015c, which is 0x7f080000 plus 0x15c (348), giving
         * 2131231068.
         */
        public static final int style_7f08015c = 2131231068;

        private StyleGroup() {}
    }

    public static final class BoolGroup {
        /**
         * Both ids sit under 0x7f09 (2131296256), at offsets 4 and 5.
         */
        public static final int bool_7f090004 = 2131296260;
        public static final int bool_7f090005 = 2131296261;

        private BoolGroup() {}
    }

    public static final class LayoutGroup {
        /**
         * Ids here sit under 0x7f0b: 2131427328 plus 0x27 (39) gives 2131427367, and the low
         * halves skip, as from 0x2b to 0x32.
         */
        public static final int layout_7f0b0027 = 2131427367;
        public static final int layout_7f0b002a = 2131427370;
        public static final int layout_7f0b002b = 2131427371;
        public static final int layout_7f0b0032 = 2131427378;
        public static final int layout_7f0b0033 = 2131427379;
        public static final int layout_7f0b0037 = 2131427383;
        public static final int layout_7f0b0038 = 2131427384;

        private LayoutGroup() {}
    }

    public static final class AnimGroup {
        /**
         * 0x7f0e0035 is 2131623936 plus 53, and 0x7f0e0089 is 2131623936 plus 137.
         */
        public static final int anim_7f0e0035 = 2131623989;
        public static final int anim_7f0e0089 = 2131624073;

        private AnimGroup() {}
    }

    public static final class MenuGroup {
        /**
         * Ids here sit under 0x7f0f (2131689472); the first adds 0x126 (294) to give 2131689766.
         */
        public static final int menu_7f0f0126 = 2131689766;
        public static final int menu_7f0f0127 = 2131689767;
        public static final int menu_7f0f0129 = 2131689769;
        public static final int menu_7f0f012c = 2131689772;
        public static final int menu_7f0f012e = 2131689774;
        /**
         * The run jumps from 0x12e to 0x19c and then continues contiguously through 0x19e.
         */
        public static final int menu_7f0f019c = 2131689884;
        public static final int menu_7f0f019d = 2131689885;
        public static final int menu_7f0f019e = 2131689886;

        private MenuGroup() {}
    }

    // Attribute arrays, each followed by the index of every attribute within it.
    public static final class StyleableGroup {
        /**
         * Three 0x0101 ids (16843173, 16843551 and 16844359) lead, followed by two 0x7f03 ids, and
         * as in every array here the values ascend. Unlike the int constants, these arrays are not
         * compile-time constants, so callers read them at run time rather than copying them.
         */
        public static final int[] styleable_7f03002d = {16843173, 16843551, 16844359, 2130903085, 2130903274};
        /**
         * Each index suffix is the hex of the id at that position: styleable_7f03002d_010101a5 = 0
         * matches 16843173 = 0x010101a5 at index 0. If the array is reordered, every index
         * constant must move with it.
         */
        public static final int styleable_7f03002d_010101a5 = 0;
        public static final int styleable_7f03002d_0101031f = 1;
        public static final int styleable_7f03002d_01010647 = 2;
        public static final int styleable_7f03002d_7f03002d = 3;
        /**
         * 0x7f0300ea (2130903274) has no AttrGroupA constant and appears in this document only as
         * a literal.
         */
        public static final int styleable_7f03002d_7f0300ea = 4;
        /**
         * Both values equal AttrGroupA constants but are written as literals, so changing one in
         * AttrGroupA does not change this array.
         */
        public static final int[] styleable_7f0300e9 = {2130903273, 2130903459};
        public static final int styleable_7f0300e9_7f0300e9 = 0;
        public static final int styleable_7f0300e9_7f0301a3 = 1;
        /**
         * 16842931 is 0x010100b3, the only id in this array below 0x7f000000, and it sits at index
         * 0.
         */
        public static final int[] styleable_7f0300f3 = {16842931, 2130903283, 2130903284, 2130903285, 2130903328, 2130903337, 2130903338};
        public static final int styleable_7f0300f3_010100b3 = 0;
        public static final int styleable_7f0300f3_7f0300f3 = 1;
        public static final int styleable_7f0300f3_7f0300f4 = 2;
        public static final int styleable_7f0300f3_7f0300f5 = 3;
        public static final int styleable_7f0300f3_7f030120 = 4;
        public static final int styleable_7f0300f3_7f030129 = 5;
        public static final int styleable_7f0300f3_7f03012a = 6;
        /**
         * Seven consecutive ids run from 0x7f0300cc to 0x7f0300d2, so index i holds 2130903244
         * plus i, and index 6 holds 2130903250.
         */
        public static final int[] styleable_7f0300cc = {2130903244, 2130903245, 2130903246, 2130903247, 2130903248, 2130903249, 2130903250};
        public static final int styleable_7f0300cc_7f0300cc = 0;
        public static final int styleable_7f0300cc_7f0300cd = 1;
        public static final int styleable_7f0300cc_7f0300ce = 2;
        public static final int styleable_7f0300cc_7f0300cf = 3;
        public static final int styleable_7f0300cc_7f0300d0 = 4;
        public static final int styleable_7f0300cc_7f0300d1 = 5;
        public static final int styleable_7f0300cc_7f0300d2 = 6;
        /**
         * Five 0x0101 ids fill indexes 0 to 4 and five 0x7f03 ids fill indexes 5 to 9, so the
         * array has length 10.
         */
        public static final int[] styleable_7f0300ca = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903242, 2130903251, 2130903252, 2130903253, 2130903525};
        public static final int styleable_7f0300ca_01010532 = 0;
        public static final int styleable_7f0300ca_01010533 = 1;
        public static final int styleable_7f0300ca_0101053f = 2;
        public static final int styleable_7f0300ca_0101056f = 3;
        public static final int styleable_7f0300ca_01010570 = 4;
        public static final int styleable_7f0300ca_7f0300ca = 5;
        public static final int styleable_7f0300ca_7f0300d3 = 6;
        public static final int styleable_7f0300ca_7f0300d4 = 7;
        public static final int styleable_7f0300ca_7f0300d5 = 8;
        public static final int styleable_7f0300ca_7f0301e5 = 9;
        /**
         * Twelve ids, all with top byte 0x01, are indexed 0 to 11; for example, index 6 is
         * 16843265 = 0x01010201.
         */
        public static final int[] styleableTextAppearance = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int styleableTextAppearance_0101019d = 0;
        public static final int styleableTextAppearance_0101019e = 1;
        public static final int styleableTextAppearance_010101a1 = 2;
        public static final int styleableTextAppearance_010101a2 = 3;
        public static final int styleableTextAppearance_010101a3 = 4;
        public static final int styleableTextAppearance_010101a4 = 5;
        public static final int styleableTextAppearance_01010201 = 6;
        public static final int styleableTextAppearance_0101020b = 7;
        public static final int styleableTextAppearance_01010510 = 8;
        public static final int styleableTextAppearance_01010511 = 9;
        public static final int styleableTextAppearance_01010512 = 10;
        public static final int styleableTextAppearance_01010513 = 11;
        /**
         * The first id, 16843173 (0x010101a5), also sits at index 0 of styleable_7f03002d; the
         * second is 16844052 = 0x01010514.
         */
        public static final int[] styleableSwitch = {16843173, 16844052};
        public static final int styleableSwitch_010101a5 = 0;
        public static final int styleableSwitch_01010514 = 1;

        /**
         * The private constructor keeps this holder of arrays and index constants from being
         * instantiated.
         */
        private StyleableGroup() {}
    }
}
