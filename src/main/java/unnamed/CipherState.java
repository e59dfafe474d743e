/*
 * Gives the bitsliced transforms one shared set of working words as package-private int fields.
 * Each transform reads and writes these fields directly rather than passing arrays or locals. A
 * value left by one step is therefore what the next step built on the same instance reads. Every
 * field starts at 0, and nothing in this class resets it.
 */
package unnamed;

/**
 * The words that the bitsliced transforms read and rewrite in place: the letter names of
 * BitslicePermutation, BitsliceRound and BitslicedRound, and the numbered words of
 * StateBlockTransform. Each int holds 32 independent bit lanes.
 */
final class CipherState {
    /**
     * Names that differ only in case, such as A and a, are separate fields in Java.
     */
    int A, a, B, b, C, c, D, d, E, e, F, f, G, g, H, h;
    int I, i, J, j, K, k, L, l, M, m, N, n, O, o, P, p;
    int Q, q, R, r, S, s, T, t, U, u, V, v, W, w, X, x;
    int Y, y, Z, z, aA, aa, aB, ab, aC, ac, aD, ad, aE, ae, aF, af;
    int aG, ag, aH, ah, aI, ai, aJ, aj, aK, ak, aL, al, aM, am, aN, an;
    int aO, ao, aP, ap, aQ, aq, aR, ar, aS, as, aT, at, aU, au, aV, av;
    int aW, aw, aX, ax, aY, ay, aZ, az, bA, ba, bB, bb, bC, bc, bD, bd;
    int bE, be, bF, bf, bG, bg, bH, bh, bI, bi, bJ, bj, bK, bk, bL, bl;
    int bM, bm, bN, bn, bO, bo, bP, bp, bQ, bq, bR, br, bS, bs, bT, bt;
    int bU, bu, bV, bv, bW, bw, bX, bx, bY, by, bZ, bz, cA, ca, cB, cb;
    int cC, cc, cD, cd, cE, ce, cF, cf, cG, cg, ch, ci, cj, ck, cl, cm;
    int cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz;

    /**
     * The numbered words skip some indices, such as s21, s24 and s42, so only the names listed
     * here exist.
     */
    int s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15;
    int s16, s17, s18, s19, s20, s22, s23, s25, s26, s27, s28, s29, s30, s31, s32, s33;
    int s34, s35, s36, s37, s38, s39, s40, s41, s43, s45, s46, s47, s48, s49, s50, s51;
    int s52, s53, s54, s55, s56, s57, s58, s59, s60, s61, s62, s63, s64, s65, s66, s67;
    int s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79, s80, s81, s82, s85;
    int s86, s87, s88, s89, s91, s92, s93, s94, s95, s96, s97, s98, s99, s100, s101, s102;
    int s103, s104, s105, s106, s107, s108, s110, s111, s112, s113, s114, s115, s116, s118, s119, s120;
    int s121, s122, s123, s124, s125, s126, s127, s128, s129, s130, s131, s132, s133, s134, s135, s136;
    int s137, s138, s139, s140, s141, s142, s143, s144, s145, s146, s147, s149, s150, s151, s152, s153;
    int s154, s155, s157, s158, s159, s160, s161, s162, s163, s164;
}
