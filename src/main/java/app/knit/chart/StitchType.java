/*
 * Lists stitch kinds, each carrying an int in loops: 0 for UNKNOWN and 1, 2 or 3 for every other
 * constant. The order of the constants fixes their ordinal values, so inserting one shifts every
 * later ordinal.
 */
package app.knit.chart;

public enum StitchType {
    UNKNOWN(0),
    KNIT(1),
    PURL(1),
    YARN_OVER(2),
    K2TOG(3),
    P2TOG(3),
    SSK(3),
    SSP(3),
    S1(1),
    S1PW(1),
    MAKE1(2),
    K3TOG(3),
    P3TOG(3),
    SK2P(3),
    SSSP(3),
    BIND_OFF(1),
    CAST_ON(1),
    K1TBL(1),
    P1TBL(1),
    WRAPTURN_RS(1),
    WRAPTURN_WS(1),
    S2KP2(3),
    DEC4TO1(3),
    DEC5TO1(3),
    DEC6TO1(3),
    DEC7TO1(3),
    DEC8TO1(3),
    DEC4TO1_CENTRE(3),
    DEC5TO1_CENTRE(3),
    DEC6TO1_CENTRE(3),
    DEC7TO1_CENTRE(3),
    DEC8TO1_CENTRE(3),
    DEC4TO1_LEFT(3),
    DEC5TO1_LEFT(3),
    DEC6TO1_LEFT(3),
    DEC7TO1_LEFT(3),
    DEC8TO1_LEFT(3),
    INC1TO3(2),
    INC1TO4(2),
    INC1TO5(2),
    INC1TO6(2),
    INC1TO7(2),
    INC1TO8(2),
    LEFT_SLANT_INC(2),
    RIGHT_SLANT_INC(2),
    MAKE1_LEFT(2),
    MAKE1_RIGHT(2),
    YARN_WRAP3(2),
    YARN_WRAP4(2),
    YARN_WRAP5(2),
    YARN_WRAP6(2),
    YARN_WRAP7(2),
    YARN_WRAP8(2),
    YARN_WRAP_TWICE(2);
    
    public final int loops;

    StitchType(int loops) {
        this.loops = loops;
    }
}
