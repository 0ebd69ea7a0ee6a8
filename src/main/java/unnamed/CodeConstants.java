/*
 * Holds named key-code constants for the back, navigation, direction, tab, enter, escape, menu and
 * paging keys. Each value is made when the class loads by passing a raw int through KeyCodes.of.
 * One static initializer does all the work in a single pass. It calls KeyCodes.of for single
 * numbers and GraphicsUtilsKt.keysOf for groups of five, and assigns the named final fields along
 * the way. sameId is the only method and compares two such codes.
 */
package unnamed;

/**
 * Abstract, and every member is static, so the class is read through its name and never
 * instantiated.
 */
public abstract class CodeConstants {
    /**
     * Set to 0 in the static initializer. These finals are assigned there and not with a constant
     * expression at the declaration, so none of them is a compile-time constant. Callers read the
     * field at run time, and the first read of any of them runs the whole initializer below.
     */
    public static final int STABILITY;
    public static final long BACK;
    public static final long NAVIGATE_PREVIOUS;
    public static final long NAVIGATE_NEXT;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long MENU;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;

    /**
     * Two codes match only when their long values are identical; nothing is masked or mapped
     * before the comparison.
     */
    public static final boolean sameId(long j, long j2) {
        return j == j2;
    }

    static {
        // Statements run top to bottom once, when the class is first initialized. If KeyCodes.of
        // or keysOf throws here, initialization fails with ExceptionInInitializerError, and later
        // uses of the class fail with NoClassDefFoundError.
        STABILITY = 0;
        GraphicsUtilsKt.keysOf(0, 1, 2, 3, 3);
        // Each named field takes whatever long KeyCodes.of returns for its int argument. Java
        // requires every final static field to be assigned exactly once in this block, so dropping
        // or repeating an assignment will not compile.
        BACK = KeyCodes.of(4);
        KeyCodes.of(259);
        NAVIGATE_PREVIOUS = KeyCodes.of(260);
        NAVIGATE_NEXT = KeyCodes.of(261);
        GraphicsUtilsKt.keysOf(262, 263, 280, 281, 282);
        KeyCodes.of(283);
        KeyCodes.of(5);
        KeyCodes.of(6);
        DPAD_UP = KeyCodes.of(19);
        DPAD_DOWN = KeyCodes.of(20);
        DPAD_LEFT = KeyCodes.of(21);
        DPAD_RIGHT = KeyCodes.of(22);
        DPAD_CENTER = KeyCodes.of(23);
        GraphicsUtilsKt.keysOf(268, 269, 270, 271, 24);
        GraphicsUtilsKt.keysOf(25, 26, 27, 28, 7);
        GraphicsUtilsKt.keysOf(8, 9, 10, 11, 12);
        GraphicsUtilsKt.keysOf(13, 14, 15, 16, 81);
        GraphicsUtilsKt.keysOf(69, 17, 70, 18, 29);
        GraphicsUtilsKt.keysOf(30, 31, 32, 33, 34);
        GraphicsUtilsKt.keysOf(35, 36, 37, 38, 39);
        GraphicsUtilsKt.keysOf(40, 41, 42, 43, 44);
        GraphicsUtilsKt.keysOf(45, 46, 47, 48, 49);
        GraphicsUtilsKt.keysOf(50, 51, 52, 53, 54);
        GraphicsUtilsKt.keysOf(55, 56, 57, 58, 59);
        KeyCodes.of(60);
        TAB = KeyCodes.of(61);
        KeyCodes.of(62);
        KeyCodes.of(63);
        KeyCodes.of(64);
        KeyCodes.of(65);
        ENTER = KeyCodes.of(66);
        KeyCodes.of(67);
        KeyCodes.of(112);
        ESCAPE = KeyCodes.of(111);
        GraphicsUtilsKt.keysOf(113, 114, 115, 116, 117);
        GraphicsUtilsKt.keysOf(118, 119, 120, 121, 122);
        GraphicsUtilsKt.keysOf(123, 124, 277, 278, 279);
        GraphicsUtilsKt.keysOf(68, 71, 72, 76, 73);
        GraphicsUtilsKt.keysOf(74, 75, 77, 78, 79);
        KeyCodes.of(80);
        MENU = KeyCodes.of(82);
        KeyCodes.of(83);
        KeyCodes.of(84);
        PAGE_UP = KeyCodes.of(92);
        PAGE_DOWN = KeyCodes.of(93);
        GraphicsUtilsKt.keysOf(94, 95, 96, 97, 98);
        GraphicsUtilsKt.keysOf(99, 100, 101, 102, 103);
        GraphicsUtilsKt.keysOf(104, 105, 106, 107, 108);
        GraphicsUtilsKt.keysOf(109, 110, 188, 189, 190);
        GraphicsUtilsKt.keysOf(191, 192, 193, 194, 195);
        GraphicsUtilsKt.keysOf(196, 197, 198, 199, 200);
        GraphicsUtilsKt.keysOf(201, 202, 203, 125, 131);
        GraphicsUtilsKt.keysOf(132, 133, 134, 135, 136);
        GraphicsUtilsKt.keysOf(137, 138, 139, 140, 141);
        GraphicsUtilsKt.keysOf(142, 143, 144, 145, 146);
        GraphicsUtilsKt.keysOf(147, 148, 149, 150, 151);
        GraphicsUtilsKt.keysOf(152, 153, 154, 155, 156);
        KeyCodes.of(157);
        KeyCodes.of(158);
        KeyCodes.of(159);
        NUMPAD_ENTER = KeyCodes.of(160);
        GraphicsUtilsKt.keysOf(161, 162, 163, 126, 127);
        GraphicsUtilsKt.keysOf(85, 86, 130, 87, 88);
        GraphicsUtilsKt.keysOf(89, 90, 128, 222, 129);
        GraphicsUtilsKt.keysOf(226, 272, 273, 274, 275);
        GraphicsUtilsKt.keysOf(91, 164, 165, 166, 167);
        GraphicsUtilsKt.keysOf(168, 169, 170, 171, 172);
        GraphicsUtilsKt.keysOf(173, 174, 175, 176, 177);
        GraphicsUtilsKt.keysOf(178, 179, 180, 181, 182);
        GraphicsUtilsKt.keysOf(183, 184, 185, 186, 187);
        GraphicsUtilsKt.keysOf(204, 205, 206, 207, 208);
        GraphicsUtilsKt.keysOf(209, 210, 211, 212, 213);
        GraphicsUtilsKt.keysOf(214, 215, 216, 217, 218);
        GraphicsUtilsKt.keysOf(219, 220, 221, 223, 224);
        GraphicsUtilsKt.keysOf(276, 225, 229, 230, 231);
        GraphicsUtilsKt.keysOf(232, 233, 234, 235, 236);
        GraphicsUtilsKt.keysOf(237, 238, 239, 240, 241);
        GraphicsUtilsKt.keysOf(242, 243, 244, 245, 246);
        GraphicsUtilsKt.keysOf(247, 248, 249, 250, 251);
        GraphicsUtilsKt.keysOf(252, 253, 254, 255, 256);
        GraphicsUtilsKt.keysOf(257, 258, 264, 265, 266);
        GraphicsUtilsKt.keysOf(267, 284, 285, 286, 287);
        // Negative arguments pass through keysOf and KeyCodes.of the same way as the positive ones
        // above.
        GraphicsUtilsKt.keysOf(288, -1000000001, -1000000002, -1000000003, -1000000004);
        GraphicsUtilsKt.keysOf(-1000000005, -1000000006, -1000000007, -1000000008, -1000000009);
        KeyCodes.of(-1000000010);
    }
}
