/*
 * Applies one long, fixed sequence of bitwise AND, OR, XOR and AND-NOT steps to the numbered words
 * of a CipherState, overwriting them in place. StateBlockTransform keeps only a reference to that
 * state. Each transform call therefore starts from whatever earlier calls, or other holders of
 * the same CipherState, left there, and it leaves its own results for the next reader. Many words
 * serve first as inputs and are later reused as scratch or updated, so the steps give their result
 * only in exactly this order.
 */
package unnamed;

/**
 * Has no fields beyond the state reference, so two instances built on the same CipherState act on
 * the same words, and their calls combine in whatever order they happen.
 */
final class StateBlockTransform implements BlockTransform {

    /**
     * Never reassigned after construction, but every transform call changes the object it
     * names.
     */
    private final CipherState ctx;

    /**
     * Stores the given reference as is, without copying the state. A null argument is accepted
     * here and only surfaces as a NullPointerException when transform first reads a field.
     */
    StateBlockTransform(CipherState ctx) {
        super();
        this.ctx = ctx;
    }

    /**
     * Runs one fixed boolean circuit over the shared state words.
     * The block buffers are neither read nor written here.
     */
    @Override
    public final void transform(byte[] in, byte[] out) {
        // Rebuilds s67 from its own entry value: clear the bits set in s34, then fold in s139,
        // s105 and s69. Every operator here acts on each bit position separately. With 4-bit
        // values s67 = 1100 and s34 = 1010, this first step gives 0100, and no carry or overflow
        // can cross positions anywhere in the method.
        ctx.s67 = (ctx.s67) & ~(ctx.s34);
        ctx.s67 = (ctx.s139) ^ (ctx.s67);
        ctx.s67 = (ctx.s105) | (ctx.s67);
        ctx.s67 = (ctx.s69) ^ (ctx.s67);
        // s64 and then s45 are XORed with the new s67 rather than assigned, so they keep their old
        // bits and flip only where s67 is set. That XOR-into-itself form keeps a word tied to its
        // previous value, while a plain assignment throws the old value away.
        ctx.s64 = (ctx.s67) ^ (ctx.s64);
        ctx.s45 = (ctx.s64) ^ (ctx.s45);
        // A second chain of the same shape builds s114 from its own entry value and s2, s94, s34
        // and s152. It then passes through s96, is masked by s10 and lands in s43. s34 is only
        // replaced much further down, after s73 is formed, so both reads of it here see the value
        // it had on entry.
        ctx.s114 = (ctx.s2) | (ctx.s114);
        ctx.s114 = (ctx.s94) ^ (ctx.s114);
        ctx.s114 = (ctx.s114) | (ctx.s34);
        ctx.s114 = (ctx.s152) ^ (ctx.s114);
        ctx.s96 = (ctx.s114) ^ (ctx.s96);
        ctx.s96 = (ctx.s10) & (ctx.s96);
        ctx.s96 = (ctx.s141) ^ (ctx.s96);
        ctx.s43 = (ctx.s96) ^ (ctx.s43);
        // Order matters here: s78 is first XORed with s116 and that sum updates s30, and only then
        // is s78 reused to hold s30 & s0. Swapping the last two steps would update s30 with the
        // AND instead, and every later use of s30 would change.
        ctx.s78 = (ctx.s116) ^ (ctx.s78);
        ctx.s30 = (ctx.s78) ^ (ctx.s30);
        ctx.s78 = (ctx.s30) & (ctx.s0);
        // From here s116, s96, s141, s114 and s152 act as scratch. Each entry value was already
        // consumed above (s116 into s78, s96 and s141 into s43, s114 into s96, s152 into s114), so
        // overwriting them drops nothing still needed.
        ctx.s116 = (ctx.s62) & ~(ctx.s78);
        ctx.s96 = (ctx.s62) & (ctx.s78);
        ctx.s141 = (ctx.s62) & (ctx.s78);
        ctx.s141 = (ctx.s54) & ~(ctx.s141);
        ctx.s114 = (ctx.s54) & (ctx.s78);
        ctx.s152 = (ctx.s0) & ~(ctx.s78);
        // s94, s64 and s67 all start as s62 & ~s152, using s152 = s0 & ~s78 from just above, and
        // s152 itself is set to the same expression last. Moving that s152 assignment earlier
        // would make the three reads before it see the new value instead.
        ctx.s94 = (ctx.s62) & ~(ctx.s152);
        ctx.s64 = (ctx.s62) & ~(ctx.s152);
        ctx.s64 = (ctx.s30) ^ (ctx.s64);
        ctx.s67 = (ctx.s62) & ~(ctx.s152);
        ctx.s67 = (ctx.s78) ^ (ctx.s67);
        ctx.s67 = (ctx.s67) | (ctx.s54);
        ctx.s152 = (ctx.s62) & ~(ctx.s152);
        // s69 is built once, folded into s139 as its last XOR, and only afterwards rebuilt from
        // s160, s59 and s38. Its two assignments must therefore stay on either side of the s139
        // steps. s139's own entry value was used at the very start and is discarded here.
        ctx.s69 = (ctx.s30) | (ctx.s160);
        ctx.s69 = (ctx.s163) ^ (ctx.s69);
        ctx.s69 = (ctx.s69) ^ (ctx.s38);
        ctx.s139 = (ctx.s108) & ~(ctx.s30);
        ctx.s139 = (ctx.s139) & (ctx.s38);
        ctx.s139 = (ctx.s163) ^ (ctx.s139);
        ctx.s139 = (ctx.s139) & ~(ctx.s6);
        ctx.s139 = (ctx.s69) ^ (ctx.s139);
        ctx.s69 = (ctx.s160) & ~(ctx.s30);
        ctx.s69 = (ctx.s59) ^ (ctx.s69);
        ctx.s69 = (ctx.s69) & (ctx.s38);
        // s97 = s30 | s0 feeds s87, s111, s162 and s116 before being replaced. For example, s30 =
        // 0110 and s0 = 0011 give 0111 here.
        ctx.s97 = (ctx.s30) | (ctx.s0);
        ctx.s87 = (ctx.s62) & ~(ctx.s97);
        ctx.s87 = (ctx.s97) ^ (ctx.s87);
        ctx.s87 = (ctx.s54) & ~(ctx.s87);
        ctx.s111 = (ctx.s62) & (ctx.s97);
        ctx.s111 = (ctx.s30) ^ (ctx.s111);
        ctx.s114 = (ctx.s111) ^ (ctx.s114);
        ctx.s114 = (ctx.s38) | (ctx.s114);
        ctx.s111 = (ctx.s54) & (ctx.s111);
        ctx.s162 = (ctx.s97) | (ctx.s54);
        ctx.s116 = (ctx.s97) ^ (ctx.s116);
        ctx.s97 = (ctx.s116) ^ (ctx.s54);
        // s18 keeps the bits of s30 that are not in s0; in the same example 0110 & ~0011 = 0100.
        // The mirror term s0 & ~s30 is built further down as s147, and the two are disjoint halves
        // of s30 ^ s0.
        ctx.s18 = (ctx.s30) & ~(ctx.s0);
        ctx.s152 = (ctx.s18) ^ (ctx.s152);
        ctx.s152 = (ctx.s152) & ~(ctx.s54);
        ctx.s152 = (ctx.s153) ^ (ctx.s152);
        ctx.s130 = (ctx.s18) ^ (ctx.s62);
        ctx.s111 = (ctx.s130) ^ (ctx.s111);
        ctx.s130 = (ctx.s18) & ~(ctx.s54);
        ctx.s130 = (ctx.s116) ^ (ctx.s130);
        ctx.s130 = (ctx.s38) | (ctx.s130);
        ctx.s96 = (ctx.s18) ^ (ctx.s96);
        ctx.s116 = (ctx.s62) & (ctx.s18);
        ctx.s116 = (ctx.s78) ^ (ctx.s116);
        ctx.s116 = (ctx.s54) & ~(ctx.s116);
        ctx.s116 = (ctx.s96) ^ (ctx.s116);
        ctx.s116 = (ctx.s116) & ~(ctx.s38);
        ctx.s116 = (ctx.s97) ^ (ctx.s116);
        ctx.s18 = (ctx.s62) & (ctx.s18);
        // s97 now gets its third value, the XOR s30 ^ s0. For 0110 and 0011 that is 0101, which
        // differs from the earlier OR 0111 exactly where both inputs are set. s18 is XORed with it
        // at once, and that result goes into s67.
        ctx.s97 = (ctx.s30) ^ (ctx.s0);
        ctx.s18 = (ctx.s97) ^ (ctx.s18);
        ctx.s67 = (ctx.s18) ^ (ctx.s67);
        ctx.s67 = (ctx.s67) & ~(ctx.s38);
        ctx.s96 = (ctx.s62) & (ctx.s97);
        ctx.s96 = (ctx.s78) ^ (ctx.s96);
        ctx.s99 = (ctx.s62) & ~(ctx.s97);
        ctx.s99 = (ctx.s78) ^ (ctx.s99);
        // The first two steps reduce to s60 & s30, because s60 XORed with its own part outside s30
        // leaves the part inside. For example, s60 = 1010 and s30 = 0110 give 1000, then 0010. The
        // chain ends masked by s14, so no bit outside s14 survives in s78.
        ctx.s78 = (ctx.s60) & ~(ctx.s30);
        ctx.s78 = (ctx.s60) ^ (ctx.s78);
        ctx.s78 = (ctx.s78) & (ctx.s38);
        ctx.s78 = (ctx.s30) ^ (ctx.s78);
        ctx.s78 = (ctx.s78) & ~(ctx.s6);
        ctx.s78 = (ctx.s30) ^ (ctx.s78);
        ctx.s78 = (ctx.s14) & ~(ctx.s78);
        // s147 is the s0 & ~s30 half noted above; for s0 = 0011 and s30 = 0110 it is 0001. The
        // following s62 & s147 products are recomputed because each copy is altered differently
        // right after.
        ctx.s147 = (ctx.s0) & ~(ctx.s30);
        ctx.s144 = (ctx.s62) & (ctx.s147);
        ctx.s66 = (ctx.s54) & ~(ctx.s144);
        ctx.s66 = (ctx.s64) ^ (ctx.s66);
        ctx.s66 = (ctx.s38) | (ctx.s66);
        ctx.s66 = (ctx.s111) ^ (ctx.s66);
        ctx.s144 = (ctx.s54) & (ctx.s144);
        ctx.s144 = (ctx.s99) ^ (ctx.s144);
        ctx.s99 = (ctx.s62) & (ctx.s147);
        ctx.s99 = (ctx.s97) ^ (ctx.s99);
        ctx.s141 = (ctx.s99) ^ (ctx.s141);
        ctx.s141 = (ctx.s38) | (ctx.s141);
        ctx.s99 = (ctx.s62) & (ctx.s147);
        ctx.s99 = (ctx.s147) ^ (ctx.s99);
        ctx.s99 = (ctx.s54) & (ctx.s99);
        ctx.s99 = (ctx.s18) ^ (ctx.s99);
        ctx.s130 = (ctx.s99) ^ (ctx.s130);
        ctx.s130 = (ctx.s46) & (ctx.s130);
        ctx.s130 = (ctx.s66) ^ (ctx.s130);
        // s121 is updated here, and s161, s76 and s130 must read it after this step. s76 in
        // particular is cleared wherever the new s121 has a bit set and keeps its other bits.
        ctx.s121 = (ctx.s130) ^ (ctx.s121);
        ctx.s161 = (ctx.s121) | (ctx.s161);
        ctx.s76 = (ctx.s76) & ~(ctx.s121);
        ctx.s130 = (ctx.s121) | (ctx.s157);
        ctx.s66 = (ctx.s54) & (ctx.s147);
        ctx.s66 = (ctx.s153) ^ (ctx.s66);
        ctx.s66 = (ctx.s66) & ~(ctx.s38);
        ctx.s66 = (ctx.s144) ^ (ctx.s66);
        ctx.s66 = (ctx.s46) & ~(ctx.s66);
        ctx.s66 = (ctx.s116) ^ (ctx.s66);
        // After s9 is updated, the block through the s151 assignments is driven by s9 with s134,
        // s115 and s89. It reuses s66, s116, s144, s153, s99, s18 and s97 as scratch and folds its
        // results by XOR into s137, s151, s164, s86 and s158.
        ctx.s9 = (ctx.s66) ^ (ctx.s9);
        ctx.s66 = (ctx.s9) & (ctx.s134);
        ctx.s116 = (ctx.s66) & ~(ctx.s115);
        ctx.s144 = (ctx.s66) & ~(ctx.s115);
        ctx.s137 = (ctx.s66) ^ (ctx.s137);
        ctx.s66 = (ctx.s9) & ~(ctx.s134);
        ctx.s153 = (ctx.s66) & ~(ctx.s115);
        ctx.s153 = (ctx.s66) ^ (ctx.s153);
        ctx.s99 = (ctx.s66) ^ (ctx.s115);
        ctx.s18 = (ctx.s89) & ~(ctx.s99);
        ctx.s97 = (ctx.s89) & (ctx.s99);
        ctx.s97 = (ctx.s137) ^ (ctx.s97);
        ctx.s66 = (ctx.s66) & (ctx.s89);
        ctx.s66 = (ctx.s153) ^ (ctx.s66);
        ctx.s153 = (ctx.s134) ^ (ctx.s9);
        ctx.s137 = (ctx.s153) & ~(ctx.s89);
        ctx.s151 = (ctx.s153) ^ (ctx.s151);
        ctx.s111 = (ctx.s89) & (ctx.s151);
        ctx.s64 = (ctx.s89) & ~(ctx.s151);
        ctx.s64 = (ctx.s9) ^ (ctx.s64);
        ctx.s74 = (ctx.s134) | (ctx.s9);
        ctx.s124 = (ctx.s74) & ~(ctx.s9);
        ctx.s143 = (ctx.s89) | (ctx.s124);
        ctx.s143 = (ctx.s99) ^ (ctx.s143);
        ctx.s164 = (ctx.s124) ^ (ctx.s164);
        ctx.s124 = (ctx.s164) & (ctx.s89);
        ctx.s124 = (ctx.s9) ^ (ctx.s124);
        ctx.s164 = (ctx.s164) & (ctx.s89);
        ctx.s116 = (ctx.s74) ^ (ctx.s116);
        ctx.s164 = (ctx.s116) ^ (ctx.s164);
        ctx.s86 = (ctx.s74) ^ (ctx.s86);
        ctx.s86 = (ctx.s86) & ~(ctx.s89);
        ctx.s116 = (ctx.s9) & ~(ctx.s115);
        ctx.s116 = (ctx.s134) ^ (ctx.s116);
        ctx.s116 = (ctx.s116) & ~(ctx.s89);
        ctx.s116 = (ctx.s151) ^ (ctx.s116);
        ctx.s151 = (ctx.s134) & ~(ctx.s9);
        ctx.s144 = (ctx.s151) ^ (ctx.s144);
        ctx.s18 = (ctx.s144) ^ (ctx.s18);
        ctx.s144 = (ctx.s151) & ~(ctx.s115);
        ctx.s144 = (ctx.s74) ^ (ctx.s144);
        ctx.s111 = (ctx.s144) ^ (ctx.s111);
        ctx.s137 = (ctx.s144) ^ (ctx.s137);
        ctx.s151 = (ctx.s151) & ~(ctx.s115);
        ctx.s151 = (ctx.s9) ^ (ctx.s151);
        ctx.s158 = (ctx.s151) ^ (ctx.s158);
        ctx.s151 = (ctx.s9) ^ (ctx.s115);
        ctx.s151 = (ctx.s89) | (ctx.s151);
        ctx.s151 = (ctx.s153) ^ (ctx.s151);
        ctx.s94 = (ctx.s147) ^ (ctx.s94);
        ctx.s94 = (ctx.s54) & (ctx.s94);
        ctx.s94 = (ctx.s96) ^ (ctx.s94);
        ctx.s67 = (ctx.s94) ^ (ctx.s67);
        // s126 still holds its entry value here. It is read twice in this chain before being
        // reassigned to s60 & ~s30, where s60 is also still its entry value, not the one updated
        // much later.
        ctx.s94 = (ctx.s126) ^ (ctx.s30);
        ctx.s94 = (ctx.s94) & ~(ctx.s38);
        ctx.s94 = (ctx.s126) ^ (ctx.s94);
        ctx.s94 = (ctx.s6) | (ctx.s94);
        ctx.s126 = (ctx.s60) & ~(ctx.s30);
        ctx.s65 = (ctx.s126) ^ (ctx.s65);
        ctx.s65 = (ctx.s6) | (ctx.s65);
        ctx.s96 = (ctx.s126) & (ctx.s38);
        ctx.s96 = (ctx.s163) ^ (ctx.s96);
        ctx.s96 = (ctx.s6) | (ctx.s96);
        ctx.s96 = (ctx.s126) ^ (ctx.s96);
        ctx.s96 = (ctx.s14) & (ctx.s96);
        ctx.s96 = (ctx.s139) ^ (ctx.s96);
        // s96 is finished by XOR with s33's entry value, since s33 is not assigned until later.
        // s96 then becomes the pivot of the next stretch: s164, s158, s18, s64, s111 and s86 are
        // masked or ORed with it, and s41, s57 and s3 combine with it into s137, s131, s106 and
        // related words.
        ctx.s96 = (ctx.s96) ^ (ctx.s33);
        ctx.s164 = (ctx.s164) & ~(ctx.s96);
        ctx.s164 = (ctx.s137) ^ (ctx.s164);
        ctx.s137 = (ctx.s96) & ~(ctx.s41);
        ctx.s139 = (ctx.s57) & (ctx.s137);
        ctx.s137 = (ctx.s137) ^ (ctx.s57);
        ctx.s13 = (ctx.s137) ^ (ctx.s13);
        ctx.s158 = (ctx.s158) | (ctx.s96);
        // s137 is reused as s41 | s96; with s41 = 0101 and s96 = 0011 this is 0111. So s128 = s137
        // & ~s96 below reduces to s41 & ~s96 = 0100. s128's own entry value is read one step
        // before that overwrite and must stay ahead of it.
        ctx.s137 = (ctx.s41) | (ctx.s96);
        ctx.s126 = (ctx.s57) & ~(ctx.s137);
        ctx.s126 = (ctx.s96) ^ (ctx.s126);
        ctx.s126 = (ctx.s126) & (ctx.s3);
        ctx.s163 = (ctx.s57) & (ctx.s137);
        ctx.s147 = (ctx.s57) & ~(ctx.s137);
        ctx.s153 = (ctx.s3) & ~(ctx.s147);
        ctx.s153 = (ctx.s128) ^ (ctx.s153);
        ctx.s128 = (ctx.s137) & ~(ctx.s96);
        ctx.s144 = (ctx.s137) ^ (ctx.s57);
        ctx.s74 = (ctx.s3) | (ctx.s144);
        ctx.s131 = (ctx.s137) ^ (ctx.s131);
        ctx.s126 = (ctx.s131) ^ (ctx.s126);
        // s131's entry value was XORed into s126 just before. It is now replaced by s96 & s41, so
        // s138 = s96 & ~s131 equals s96 & ~s41. In the running example s131 = 0001 and s138 =
        // 0010, and s106 = s41 ^ s96 further on is 0110.
        ctx.s131 = (ctx.s96) & (ctx.s41);
        ctx.s99 = (ctx.s3) | (ctx.s131);
        ctx.s100 = (ctx.s131) ^ (ctx.s57);
        ctx.s100 = (ctx.s100) ^ (ctx.s3);
        ctx.s138 = (ctx.s96) & ~(ctx.s131);
        ctx.s139 = (ctx.s138) ^ (ctx.s139);
        ctx.s72 = (ctx.s138) ^ (ctx.s72);
        ctx.s72 = (ctx.s3) | (ctx.s72);
        ctx.s72 = (ctx.s57) ^ (ctx.s72);
        ctx.s150 = (ctx.s138) ^ (ctx.s150);
        ctx.s138 = (ctx.s3) & ~(ctx.s150);
        ctx.s106 = (ctx.s41) ^ (ctx.s96);
        ctx.s163 = (ctx.s106) ^ (ctx.s163);
        ctx.s163 = (ctx.s3) | (ctx.s163);
        ctx.s155 = (ctx.s57) & (ctx.s106);
        ctx.s155 = (ctx.s131) ^ (ctx.s155);
        ctx.s155 = (ctx.s155) & ~(ctx.s3);
        ctx.s155 = (ctx.s150) ^ (ctx.s155);
        ctx.s150 = (ctx.s57) & (ctx.s106);
        ctx.s150 = (ctx.s128) ^ (ctx.s150);
        ctx.s150 = (ctx.s3) & ~(ctx.s150);
        ctx.s106 = (ctx.s57) & ~(ctx.s106);
        ctx.s106 = (ctx.s137) ^ (ctx.s106);
        ctx.s106 = (ctx.s3) | (ctx.s106);
        ctx.s106 = (ctx.s147) ^ (ctx.s106);
        ctx.s79 = (ctx.s96) ^ (ctx.s79);
        ctx.s163 = (ctx.s79) ^ (ctx.s163);
        ctx.s127 = (ctx.s79) ^ (ctx.s127);
        ctx.s124 = (ctx.s96) | (ctx.s124);
        ctx.s124 = (ctx.s66) ^ (ctx.s124);
        ctx.s66 = (ctx.s3) & ~(ctx.s96);
        ctx.s66 = (ctx.s139) ^ (ctx.s66);
        ctx.s18 = (ctx.s18) & ~(ctx.s96);
        ctx.s18 = (ctx.s97) ^ (ctx.s18);
        ctx.s64 = (ctx.s64) & ~(ctx.s96);
        ctx.s64 = (ctx.s151) ^ (ctx.s64);
        ctx.s151 = (ctx.s57) & ~(ctx.s96);
        ctx.s151 = (ctx.s96) ^ (ctx.s151);
        ctx.s150 = (ctx.s151) ^ (ctx.s150);
        ctx.s151 = (ctx.s3) | (ctx.s151);
        ctx.s111 = (ctx.s111) & ~(ctx.s96);
        ctx.s111 = (ctx.s116) ^ (ctx.s111);
        ctx.s86 = (ctx.s96) | (ctx.s86);
        ctx.s86 = (ctx.s143) ^ (ctx.s86);
        ctx.s143 = (ctx.s75) & ~(ctx.s30);
        ctx.s143 = (ctx.s59) ^ (ctx.s143);
        ctx.s59 = (ctx.s143) & (ctx.s38);
        ctx.s71 = (ctx.s143) ^ (ctx.s71);
        ctx.s143 = (ctx.s108) & ~(ctx.s30);
        ctx.s143 = (ctx.s160) ^ (ctx.s143);
        ctx.s59 = (ctx.s143) ^ (ctx.s59);
        ctx.s59 = (ctx.s6) | (ctx.s59);
        ctx.s75 = (ctx.s75) & ~(ctx.s30);
        ctx.s75 = (ctx.s108) ^ (ctx.s75);
        ctx.s75 = (ctx.s75) & (ctx.s38);
        // s160 is reassigned only after its entry value was used in the s69 and s143 chains above.
        // From here it holds s30 ^ s62 and is folded into s162, s141 and s87.
        ctx.s160 = (ctx.s30) ^ (ctx.s62);
        ctx.s162 = (ctx.s160) ^ (ctx.s162);
        ctx.s141 = (ctx.s162) ^ (ctx.s141);
        ctx.s87 = (ctx.s160) ^ (ctx.s87);
        ctx.s114 = (ctx.s87) ^ (ctx.s114);
        ctx.s114 = (ctx.s46) & ~(ctx.s114);
        ctx.s114 = (ctx.s67) ^ (ctx.s114);
        ctx.s11 = (ctx.s114) ^ (ctx.s11);
        ctx.s114 = (ctx.s30) | (ctx.s60);
        ctx.s114 = (ctx.s92) ^ (ctx.s114);
        ctx.s69 = (ctx.s114) ^ (ctx.s69);
        ctx.s75 = (ctx.s114) ^ (ctx.s75);
        ctx.s59 = (ctx.s75) ^ (ctx.s59);
        ctx.s75 = (ctx.s30) | (ctx.s60);
        ctx.s75 = (ctx.s22) ^ (ctx.s75);
        ctx.s75 = (ctx.s75) & ~(ctx.s38);
        ctx.s75 = (ctx.s6) | (ctx.s75);
        ctx.s75 = (ctx.s69) ^ (ctx.s75);
        ctx.s75 = (ctx.s14) & ~(ctx.s75);
        ctx.s69 = (ctx.s30) | (ctx.s108);
        ctx.s69 = (ctx.s38) & (ctx.s69);
        ctx.s69 = (ctx.s143) ^ (ctx.s69);
        ctx.s94 = (ctx.s69) ^ (ctx.s94);
        ctx.s78 = (ctx.s94) ^ (ctx.s78);
        // s29 is updated, and s78 then takes s45 ^ s29. The following steps split s29 against
        // s121, s45 and s37 into many partial products used through the s53 section.
        ctx.s29 = (ctx.s78) ^ (ctx.s29);
        ctx.s78 = (ctx.s45) ^ (ctx.s29);
        // The s95 chain splits on s121: s73 keeps the bits of s95 outside s121, and s95 keeps the
        // bits of s121 outside the old s95. With s95 = 1100 and s121 = 1010 that gives s73 = 0100
        // and s95 = 0010. s73 must be taken first, since the next step overwrites s95. The
        // s145/s85 pair below is split the same way.
        ctx.s95 = (ctx.s29) | (ctx.s95);
        ctx.s95 = (ctx.s73) ^ (ctx.s95);
        ctx.s73 = (ctx.s95) & ~(ctx.s121);
        ctx.s95 = (ctx.s121) & ~(ctx.s95);
        ctx.s113 = (ctx.s113) & ~(ctx.s29);
        ctx.s113 = (ctx.s110) ^ (ctx.s113);
        ctx.s73 = (ctx.s113) ^ (ctx.s73);
        ctx.s34 = (ctx.s73) ^ (ctx.s34);
        ctx.s95 = (ctx.s113) ^ (ctx.s95);
        ctx.s149 = (ctx.s95) ^ (ctx.s149);
        ctx.s145 = (ctx.s145) & ~(ctx.s29);
        ctx.s145 = (ctx.s85) ^ (ctx.s145);
        ctx.s85 = (ctx.s145) & ~(ctx.s121);
        ctx.s145 = (ctx.s121) & ~(ctx.s145);
        ctx.s95 = (ctx.s45) & ~(ctx.s29);
        ctx.s113 = (ctx.s95) & ~(ctx.s37);
        ctx.s73 = (ctx.s95) & ~(ctx.s37);
        // s110 = s45 & s29, so s94 = s29 & ~s110 is s29 & ~s45. For s29 = 0110 and s45 = 0011 that
        // gives s110 = 0010 and s94 = 0100. s143 below, (s29 | s45) & ~s29, reduces to s45 & ~s29
        // = 0001, the same bits as s95 above.
        ctx.s110 = (ctx.s45) & (ctx.s29);
        ctx.s94 = (ctx.s29) & ~(ctx.s110);
        ctx.s69 = (ctx.s37) | (ctx.s94);
        ctx.s143 = (ctx.s29) | (ctx.s45);
        ctx.s143 = (ctx.s143) & ~(ctx.s29);
        ctx.s107 = (ctx.s29) | (ctx.s107);
        ctx.s107 = (ctx.s120) ^ (ctx.s107);
        ctx.s85 = (ctx.s107) ^ (ctx.s85);
        ctx.s62 = (ctx.s85) ^ (ctx.s62);
        ctx.s145 = (ctx.s107) ^ (ctx.s145);
        ctx.s52 = (ctx.s145) ^ (ctx.s52);
        ctx.s145 = (ctx.s29) & ~(ctx.s45);
        ctx.s122 = (ctx.s30) ^ (ctx.s122);
        ctx.s68 = (ctx.s122) ^ (ctx.s68);
        ctx.s68 = (ctx.s68) & ~(ctx.s38);
        ctx.s68 = (ctx.s152) ^ (ctx.s68);
        ctx.s68 = (ctx.s46) & (ctx.s68);
        ctx.s68 = (ctx.s141) ^ (ctx.s68);
        // s61 is updated, and the block down to the s32 update combines it with s15, s31, s23, s7
        // and s39. It accumulates results into s133, s136, s50, s54 and s32 and XORs s28 into
        // s122.
        ctx.s61 = (ctx.s68) ^ (ctx.s61);
        ctx.s68 = (ctx.s31) | (ctx.s61);
        ctx.s141 = (ctx.s15) & ~(ctx.s61);
        ctx.s152 = (ctx.s15) & ~(ctx.s61);
        ctx.s122 = (ctx.s15) & (ctx.s61);
        ctx.s122 = (ctx.s31) & ~(ctx.s122);
        ctx.s133 = (ctx.s61) ^ (ctx.s133);
        // s120 = s61 & ~s107 with s107 = s61 & ~s23 reduces to s61 & s23, the same bits s67 gets a
        // few steps later. For example, s61 = 1100 and s23 = 1010 give s107 = 0100 and s120 =
        // 1000.
        ctx.s107 = (ctx.s61) & ~(ctx.s23);
        ctx.s85 = (ctx.s15) & (ctx.s107);
        ctx.s120 = (ctx.s61) & ~(ctx.s107);
        ctx.s114 = (ctx.s31) & ~(ctx.s120);
        ctx.s92 = (ctx.s15) & ~(ctx.s107);
        ctx.s92 = (ctx.s107) ^ (ctx.s92);
        ctx.s67 = (ctx.s61) & (ctx.s23);
        ctx.s87 = (ctx.s67) ^ (ctx.s15);
        ctx.s68 = (ctx.s87) ^ (ctx.s68);
        ctx.s87 = (ctx.s87) & (ctx.s31);
        ctx.s160 = (ctx.s15) & (ctx.s61);
        ctx.s162 = (ctx.s15) & ~(ctx.s61);
        ctx.s162 = (ctx.s162) & (ctx.s31);
        ctx.s162 = (ctx.s140) ^ (ctx.s162);
        ctx.s162 = (ctx.s7) & ~(ctx.s162);
        ctx.s140 = (ctx.s15) & ~(ctx.s61);
        ctx.s140 = (ctx.s107) ^ (ctx.s140);
        ctx.s107 = (ctx.s15) & (ctx.s61);
        ctx.s107 = (ctx.s67) ^ (ctx.s107);
        ctx.s116 = (ctx.s107) & (ctx.s31);
        ctx.s97 = (ctx.s107) & ~(ctx.s31);
        ctx.s97 = (ctx.s107) ^ (ctx.s97);
        ctx.s97 = (ctx.s7) & (ctx.s97);
        ctx.s97 = (ctx.s39) | (ctx.s97);
        ctx.s107 = (ctx.s15) & (ctx.s61);
        ctx.s139 = (ctx.s15) & ~(ctx.s61);
        ctx.s139 = (ctx.s67) ^ (ctx.s139);
        ctx.s139 = (ctx.s139) & (ctx.s31);
        ctx.s139 = (ctx.s133) ^ (ctx.s139);
        ctx.s139 = (ctx.s7) & (ctx.s139);
        // s133 is reused three times with different meanings: s23 ^ s61 here, s23 & ~s61 further
        // down, and then the operand of s152 = s133 | s61, which equals s23 | s61. With 1010 and
        // 1100 these give 0110, then 0010, then 1110.
        ctx.s133 = (ctx.s23) ^ (ctx.s61);
        ctx.s107 = (ctx.s133) ^ (ctx.s107);
        ctx.s107 = (ctx.s107) & ~(ctx.s31);
        ctx.s107 = (ctx.s140) ^ (ctx.s107);
        ctx.s67 = (ctx.s15) & ~(ctx.s133);
        ctx.s67 = (ctx.s67) & (ctx.s31);
        ctx.s141 = (ctx.s133) ^ (ctx.s141);
        ctx.s116 = (ctx.s141) ^ (ctx.s116);
        ctx.s116 = (ctx.s7) & (ctx.s116);
        ctx.s116 = (ctx.s68) ^ (ctx.s116);
        ctx.s87 = (ctx.s133) ^ (ctx.s87);
        ctx.s136 = (ctx.s87) ^ (ctx.s136);
        ctx.s87 = (ctx.s61) & ~(ctx.s110);
        ctx.s133 = (ctx.s23) & ~(ctx.s61);
        ctx.s68 = (ctx.s31) & ~(ctx.s133);
        ctx.s68 = (ctx.s140) ^ (ctx.s68);
        ctx.s68 = (ctx.s7) & (ctx.s68);
        ctx.s152 = (ctx.s133) ^ (ctx.s152);
        ctx.s140 = (ctx.s31) & ~(ctx.s152);
        ctx.s140 = (ctx.s120) ^ (ctx.s140);
        ctx.s68 = (ctx.s140) ^ (ctx.s68);
        ctx.s68 = (ctx.s68) & ~(ctx.s39);
        ctx.s68 = (ctx.s116) ^ (ctx.s68);
        ctx.s50 = (ctx.s68) ^ (ctx.s50);
        ctx.s152 = (ctx.s31) & ~(ctx.s152);
        ctx.s152 = (ctx.s92) ^ (ctx.s152);
        ctx.s162 = (ctx.s152) ^ (ctx.s162);
        ctx.s152 = (ctx.s133) | (ctx.s61);
        ctx.s160 = (ctx.s152) ^ (ctx.s160);
        ctx.s122 = (ctx.s160) ^ (ctx.s122);
        ctx.s122 = (ctx.s7) & (ctx.s122);
        ctx.s122 = (ctx.s114) ^ (ctx.s122);
        ctx.s122 = (ctx.s122) | (ctx.s39);
        ctx.s122 = (ctx.s136) ^ (ctx.s122);
        ctx.s122 = (ctx.s122) ^ (ctx.s28);
        ctx.s85 = (ctx.s152) ^ (ctx.s85);
        ctx.s67 = (ctx.s85) ^ (ctx.s67);
        ctx.s139 = (ctx.s67) ^ (ctx.s139);
        ctx.s139 = (ctx.s139) & ~(ctx.s39);
        ctx.s139 = (ctx.s162) ^ (ctx.s139);
        // s54 changes only here. Every earlier step, from the s141 and s87 products onward, read
        // its entry value, so this update cannot move up without changing those results.
        ctx.s54 = (ctx.s139) ^ (ctx.s54);
        ctx.s139 = (ctx.s15) & (ctx.s133);
        ctx.s139 = (ctx.s133) ^ (ctx.s139);
        ctx.s139 = (ctx.s7) & ~(ctx.s139);
        ctx.s139 = (ctx.s107) ^ (ctx.s139);
        ctx.s97 = (ctx.s139) ^ (ctx.s97);
        ctx.s32 = (ctx.s97) ^ (ctx.s32);
        ctx.s108 = (ctx.s108) & ~(ctx.s30);
        ctx.s108 = (ctx.s60) ^ (ctx.s108);
        ctx.s108 = (ctx.s108) & (ctx.s38);
        ctx.s108 = (ctx.s6) | (ctx.s108);
        ctx.s108 = (ctx.s71) ^ (ctx.s108);
        ctx.s75 = (ctx.s108) ^ (ctx.s75);
        ctx.s55 = (ctx.s75) ^ (ctx.s55);
        // The two masks use opposite operand orders. s48 loses the bits set in s55, while s91
        // becomes the bits of s55 not set in the old s91; for s55 = 1100 and s91 = 1010 the latter
        // is 0100.
        ctx.s48 = (ctx.s48) & ~(ctx.s55);
        ctx.s91 = (ctx.s55) & ~(ctx.s91);
        ctx.s75 = (ctx.s30) | (ctx.s60);
        ctx.s75 = (ctx.s38) & ~(ctx.s75);
        ctx.s65 = (ctx.s75) ^ (ctx.s65);
        ctx.s65 = (ctx.s14) & (ctx.s65);
        ctx.s65 = (ctx.s59) ^ (ctx.s65);
        // s51 is updated and then drives the next block with s5, s27 and s121, mostly through s75
        // = s51 & ~s5 and its mirror s5 & ~s51.
        ctx.s51 = (ctx.s65) ^ (ctx.s51);
        ctx.s142 = (ctx.s51) ^ (ctx.s142);
        ctx.s65 = (ctx.s5) | (ctx.s51);
        ctx.s59 = (ctx.s27) | (ctx.s65);
        ctx.s59 = (ctx.s121) | (ctx.s59);
        ctx.s65 = (ctx.s27) | (ctx.s65);
        ctx.s75 = (ctx.s51) & ~(ctx.s5);
        ctx.s108 = (ctx.s75) & ~(ctx.s27);
        ctx.s71 = (ctx.s75) & ~(ctx.s121);
        ctx.s97 = (ctx.s75) ^ (ctx.s27);
        ctx.s97 = (ctx.s97) ^ (ctx.s121);
        // s139 = s51 & ~s75 reduces to s51 & s5, the same bits s162 receives a little later. For
        // example, s51 = 1100 and s5 = 1010 give s75 = 0100 and s139 = 1000.
        ctx.s139 = (ctx.s51) & ~(ctx.s75);
        ctx.s107 = (ctx.s121) | (ctx.s139);
        ctx.s107 = (ctx.s51) ^ (ctx.s107);
        ctx.s133 = (ctx.s139) ^ (ctx.s27);
        ctx.s133 = (ctx.s133) & ~(ctx.s121);
        ctx.s133 = (ctx.s157) ^ (ctx.s133);
        ctx.s65 = (ctx.s139) ^ (ctx.s65);
        ctx.s65 = (ctx.s65) & ~(ctx.s121);
        ctx.s65 = (ctx.s51) ^ (ctx.s65);
        ctx.s139 = (ctx.s75) & ~(ctx.s27);
        ctx.s157 = (ctx.s27) | (ctx.s75);
        ctx.s76 = (ctx.s157) ^ (ctx.s76);
        ctx.s157 = (ctx.s51) & ~(ctx.s27);
        ctx.s162 = (ctx.s51) & (ctx.s5);
        ctx.s67 = (ctx.s5) ^ (ctx.s51);
        ctx.s85 = (ctx.s67) & ~(ctx.s27);
        ctx.s85 = (ctx.s162) ^ (ctx.s85);
        ctx.s161 = (ctx.s85) ^ (ctx.s161);
        ctx.s85 = (ctx.s67) & ~(ctx.s27);
        ctx.s85 = (ctx.s75) ^ (ctx.s85);
        ctx.s157 = (ctx.s67) ^ (ctx.s157);
        ctx.s157 = (ctx.s121) | (ctx.s157);
        ctx.s75 = (ctx.s5) & ~(ctx.s51);
        ctx.s162 = (ctx.s27) | (ctx.s75);
        ctx.s162 = (ctx.s67) ^ (ctx.s162);
        ctx.s157 = (ctx.s162) ^ (ctx.s157);
        ctx.s162 = (ctx.s27) | (ctx.s75);
        ctx.s162 = (ctx.s5) ^ (ctx.s162);
        ctx.s152 = (ctx.s121) | (ctx.s162);
        ctx.s71 = (ctx.s162) ^ (ctx.s71);
        // With s75 now the mirror s5 & ~s51, s162 = s75 | s51 equals s5 | s51, which is 1110 in
        // the running example. Three copies of s162 & ~s27 follow because each is combined with a
        // different word.
        ctx.s162 = (ctx.s75) | (ctx.s51);
        ctx.s136 = (ctx.s162) & ~(ctx.s27);
        ctx.s130 = (ctx.s136) ^ (ctx.s130);
        ctx.s59 = (ctx.s136) ^ (ctx.s59);
        ctx.s136 = (ctx.s162) & ~(ctx.s27);
        ctx.s136 = (ctx.s51) ^ (ctx.s136);
        ctx.s152 = (ctx.s136) ^ (ctx.s152);
        ctx.s136 = (ctx.s162) & ~(ctx.s27);
        ctx.s136 = (ctx.s67) ^ (ctx.s136);
        ctx.s136 = (ctx.s121) | (ctx.s136);
        ctx.s139 = (ctx.s162) ^ (ctx.s139);
        ctx.s136 = (ctx.s139) ^ (ctx.s136);
        ctx.s139 = (ctx.s75) & ~(ctx.s27);
        ctx.s139 = (ctx.s67) ^ (ctx.s139);
        ctx.s139 = (ctx.s121) | (ctx.s139);
        ctx.s139 = (ctx.s142) ^ (ctx.s139);
        ctx.s108 = (ctx.s75) ^ (ctx.s108);
        ctx.s108 = (ctx.s108) ^ (ctx.s121);
        // A separate block begins here, driven by s17, s1, s25, s33, s80, s63 and s103 and then by
        // the updated s12. Note the operand order: s1 becomes s17 & ~s1, negating its own entry
        // value, and s25 likewise negates its own entry value.
        ctx.s1 = (ctx.s17) & ~(ctx.s1);
        ctx.s25 = (ctx.s1) & ~(ctx.s25);
        ctx.s25 = (ctx.s33) & ~(ctx.s25);
        ctx.s80 = (ctx.s25) ^ (ctx.s80);
        ctx.s80 = (ctx.s80) | (ctx.s63);
        ctx.s80 = (ctx.s103) ^ (ctx.s80);
        // s12 is updated here and again, by XOR, after s124 is formed further down. The steps
        // between see only this first update.
        ctx.s12 = (ctx.s80) ^ (ctx.s12);
        ctx.s80 = (ctx.s12) & ~(ctx.s101);
        ctx.s80 = (ctx.s80) & ~(ctx.s36);
        ctx.s103 = (ctx.s12) & (ctx.s4);
        ctx.s103 = (ctx.s20) ^ (ctx.s103);
        ctx.s25 = (ctx.s4) ^ (ctx.s12);
        ctx.s33 = (ctx.s12) & ~(ctx.s112);
        ctx.s33 = (ctx.s112) ^ (ctx.s33);
        ctx.s33 = (ctx.s33) | (ctx.s36);
        ctx.s1 = (ctx.s12) & (ctx.s4);
        ctx.s1 = (ctx.s70) ^ (ctx.s1);
        ctx.s70 = (ctx.s12) & ~(ctx.s146);
        ctx.s70 = (ctx.s112) ^ (ctx.s70);
        ctx.s17 = (ctx.s70) | (ctx.s36);
        ctx.s17 = (ctx.s25) ^ (ctx.s17);
        ctx.s70 = (ctx.s70) | (ctx.s36);
        ctx.s70 = (ctx.s1) ^ (ctx.s70);
        ctx.s70 = (ctx.s28) | (ctx.s70);
        ctx.s1 = (ctx.s12) & ~(ctx.s20);
        ctx.s1 = (ctx.s98) ^ (ctx.s1);
        ctx.s33 = (ctx.s1) ^ (ctx.s33);
        ctx.s104 = (ctx.s12) & (ctx.s104);
        ctx.s104 = (ctx.s36) | (ctx.s104);
        ctx.s1 = (ctx.s12) & ~(ctx.s4);
        ctx.s1 = (ctx.s146) ^ (ctx.s1);
        ctx.s104 = (ctx.s1) ^ (ctx.s104);
        ctx.s70 = (ctx.s104) ^ (ctx.s70);
        ctx.s129 = (ctx.s12) & ~(ctx.s129);
        ctx.s129 = (ctx.s101) ^ (ctx.s129);
        ctx.s80 = (ctx.s129) ^ (ctx.s80);
        ctx.s129 = (ctx.s12) & ~(ctx.s146);
        ctx.s129 = (ctx.s129) & ~(ctx.s36);
        ctx.s129 = (ctx.s103) ^ (ctx.s129);
        ctx.s129 = (ctx.s129) & ~(ctx.s28);
        ctx.s129 = (ctx.s17) ^ (ctx.s129);
        ctx.s146 = (ctx.s12) & (ctx.s146);
        ctx.s146 = (ctx.s112) ^ (ctx.s146);
        ctx.s77 = (ctx.s146) ^ (ctx.s77);
        ctx.s77 = (ctx.s28) | (ctx.s77);
        ctx.s77 = (ctx.s33) ^ (ctx.s77);
        ctx.s33 = (ctx.s58) & ~(ctx.s77);
        ctx.s33 = (ctx.s70) ^ (ctx.s33);
        ctx.s63 = (ctx.s33) ^ (ctx.s63);
        ctx.s33 = (ctx.s31) & ~(ctx.s63);
        ctx.s112 = (ctx.s39) & ~(ctx.s33);
        ctx.s17 = (ctx.s33) ^ (ctx.s39);
        ctx.s17 = (ctx.s17) & ~(ctx.s55);
        ctx.s103 = (ctx.s39) & (ctx.s33);
        ctx.s103 = (ctx.s103) & ~(ctx.s55);
        ctx.s103 = (ctx.s33) ^ (ctx.s103);
        ctx.s101 = (ctx.s31) & ~(ctx.s33);
        ctx.s104 = (ctx.s39) & ~(ctx.s101);
        ctx.s104 = (ctx.s101) ^ (ctx.s104);
        ctx.s101 = (ctx.s39) & ~(ctx.s101);
        ctx.s101 = (ctx.s55) | (ctx.s101);
        ctx.s1 = (ctx.s39) & ~(ctx.s33);
        ctx.s98 = (ctx.s63) ^ (ctx.s31);
        ctx.s25 = (ctx.s39) & (ctx.s98);
        ctx.s25 = (ctx.s33) ^ (ctx.s25);
        ctx.s142 = (ctx.s39) & (ctx.s98);
        ctx.s67 = (ctx.s98) ^ (ctx.s39);
        ctx.s67 = (ctx.s67) & ~(ctx.s55);
        ctx.s112 = (ctx.s98) ^ (ctx.s112);
        ctx.s101 = (ctx.s112) ^ (ctx.s101);
        ctx.s98 = (ctx.s39) & ~(ctx.s98);
        ctx.s98 = (ctx.s33) ^ (ctx.s98);
        ctx.s48 = (ctx.s98) ^ (ctx.s48);
        ctx.s48 = (ctx.s47) & ~(ctx.s48);
        ctx.s98 = (ctx.s63) & (ctx.s31);
        ctx.s98 = (ctx.s39) & (ctx.s98);
        ctx.s98 = (ctx.s31) ^ (ctx.s98);
        ctx.s98 = (ctx.s55) | (ctx.s98);
        ctx.s33 = (ctx.s39) & ~(ctx.s63);
        ctx.s98 = (ctx.s33) ^ (ctx.s98);
        ctx.s124 = (ctx.s63) & ~(ctx.s124);
        ctx.s124 = (ctx.s64) ^ (ctx.s124);
        // This is the second XOR into s12 in this call. The block above read the first update, and
        // the s91 product formed after s4 changes reads this one.
        ctx.s12 = (ctx.s124) ^ (ctx.s12);
        ctx.s164 = (ctx.s164) & ~(ctx.s63);
        ctx.s164 = (ctx.s86) ^ (ctx.s164);
        // s30 gets its second update here. Everything above read its entry value, and the s60 and
        // s22 products below read this one, so moving this step would change which s30 each side
        // sees.
        ctx.s30 = (ctx.s164) ^ (ctx.s30);
        ctx.s164 = (ctx.s63) | (ctx.s31);
        ctx.s118 = (ctx.s164) ^ (ctx.s118);
        ctx.s124 = (ctx.s55) & ~(ctx.s118);
        ctx.s124 = (ctx.s104) ^ (ctx.s124);
        ctx.s124 = (ctx.s47) & ~(ctx.s124);
        ctx.s118 = (ctx.s55) | (ctx.s118);
        ctx.s64 = (ctx.s55) & ~(ctx.s164);
        ctx.s64 = (ctx.s112) ^ (ctx.s64);
        ctx.s64 = (ctx.s47) & (ctx.s64);
        ctx.s112 = (ctx.s39) & (ctx.s63);
        ctx.s111 = (ctx.s63) & ~(ctx.s111);
        ctx.s111 = (ctx.s86) ^ (ctx.s111);
        // s26 is updated, then combined with the new s34. For s34 = 1100 and s26 = 1010 the steps
        // give s86 = 0110, s33 = 1000, s162 = 0100 and s160 = 0010. Both s114 = s26 | s162 and s92
        // reduce to s26 | s34 = 1110.
        ctx.s26 = (ctx.s111) ^ (ctx.s26);
        ctx.s111 = (ctx.s50) & (ctx.s26);
        ctx.s86 = (ctx.s34) ^ (ctx.s26);
        ctx.s33 = (ctx.s34) & (ctx.s26);
        ctx.s162 = (ctx.s34) & ~(ctx.s26);
        ctx.s114 = (ctx.s26) | (ctx.s162);
        ctx.s160 = (ctx.s26) & ~(ctx.s34);
        ctx.s92 = (ctx.s26) | (ctx.s34);
        ctx.s68 = (ctx.s39) & ~(ctx.s63);
        ctx.s68 = (ctx.s63) ^ (ctx.s68);
        ctx.s116 = (ctx.s68) & ~(ctx.s55);
        ctx.s158 = (ctx.s63) & (ctx.s158);
        ctx.s158 = (ctx.s18) ^ (ctx.s158);
        ctx.s40 = (ctx.s158) ^ (ctx.s40);
        ctx.s123 = (ctx.s63) ^ (ctx.s123);
        ctx.s91 = (ctx.s123) ^ (ctx.s91);
        ctx.s67 = (ctx.s123) ^ (ctx.s67);
        ctx.s67 = (ctx.s47) & (ctx.s67);
        ctx.s67 = (ctx.s91) ^ (ctx.s67);
        ctx.s91 = (ctx.s63) & ~(ctx.s31);
        ctx.s142 = (ctx.s91) ^ (ctx.s142);
        ctx.s17 = (ctx.s142) ^ (ctx.s17);
        ctx.s48 = (ctx.s17) ^ (ctx.s48);
        ctx.s125 = (ctx.s91) ^ (ctx.s125);
        ctx.s125 = (ctx.s125) & ~(ctx.s55);
        ctx.s125 = (ctx.s25) ^ (ctx.s125);
        ctx.s125 = (ctx.s47) & (ctx.s125);
        ctx.s125 = (ctx.s103) ^ (ctx.s125);
        ctx.s125 = (ctx.s89) | (ctx.s125);
        ctx.s112 = (ctx.s91) ^ (ctx.s112);
        ctx.s112 = (ctx.s47) & ~(ctx.s112);
        ctx.s112 = (ctx.s101) ^ (ctx.s112);
        ctx.s125 = (ctx.s112) ^ (ctx.s125);
        ctx.s8 = (ctx.s125) ^ (ctx.s8);
        ctx.s125 = (ctx.s39) & (ctx.s91);
        ctx.s125 = (ctx.s91) ^ (ctx.s125);
        ctx.s125 = (ctx.s125) & ~(ctx.s55);
        ctx.s125 = (ctx.s164) ^ (ctx.s125);
        ctx.s124 = (ctx.s125) ^ (ctx.s124);
        ctx.s124 = (ctx.s124) & ~(ctx.s89);
        ctx.s124 = (ctx.s48) ^ (ctx.s124);
        ctx.s124 = (ctx.s124) ^ (ctx.s58);
        ctx.s1 = (ctx.s91) ^ (ctx.s1);
        ctx.s116 = (ctx.s1) ^ (ctx.s116);
        ctx.s64 = (ctx.s116) ^ (ctx.s64);
        ctx.s91 = (ctx.s31) | (ctx.s91);
        ctx.s116 = (ctx.s91) ^ (ctx.s39);
        ctx.s116 = (ctx.s116) & ~(ctx.s55);
        ctx.s116 = (ctx.s68) ^ (ctx.s116);
        ctx.s116 = (ctx.s47) & ~(ctx.s116);
        ctx.s116 = (ctx.s98) ^ (ctx.s116);
        ctx.s116 = (ctx.s89) | (ctx.s116);
        ctx.s116 = (ctx.s67) ^ (ctx.s116);
        // s60 is updated, and s116 = (s30 | s60) ^ s60 reduces to s30 & ~s60. For example, s30 =
        // 0110 and s60 = 1010 give 1110 ^ 1010 = 0100. s67, s68 and s48 each take their own copy
        // of s60 & ~s30, and s1 holds s30 | s60.
        ctx.s60 = (ctx.s116) ^ (ctx.s60);
        ctx.s116 = (ctx.s30) | (ctx.s60);
        ctx.s116 = (ctx.s60) ^ (ctx.s116);
        ctx.s67 = (ctx.s60) & ~(ctx.s30);
        ctx.s98 = (ctx.s60) & ~(ctx.s122);
        ctx.s68 = (ctx.s60) & ~(ctx.s30);
        ctx.s1 = (ctx.s30) | (ctx.s60);
        ctx.s48 = (ctx.s60) & ~(ctx.s30);
        ctx.s91 = (ctx.s39) & (ctx.s91);
        ctx.s91 = (ctx.s164) ^ (ctx.s91);
        ctx.s118 = (ctx.s91) ^ (ctx.s118);
        ctx.s118 = (ctx.s47) & (ctx.s118);
        ctx.s91 = (ctx.s55) | (ctx.s91);
        ctx.s91 = (ctx.s104) ^ (ctx.s91);
        ctx.s118 = (ctx.s91) ^ (ctx.s118);
        ctx.s118 = (ctx.s118) & ~(ctx.s89);
        ctx.s118 = (ctx.s64) ^ (ctx.s118);
        ctx.s10 = (ctx.s118) ^ (ctx.s10);
        ctx.s77 = (ctx.s77) & ~(ctx.s58);
        ctx.s77 = (ctx.s70) ^ (ctx.s77);
        ctx.s53 = (ctx.s77) ^ (ctx.s53);
        ctx.s77 = (ctx.s29) ^ (ctx.s53);
        ctx.s77 = (ctx.s77) & ~(ctx.s37);
        ctx.s70 = (ctx.s53) & (ctx.s110);
        ctx.s70 = (ctx.s70) & ~(ctx.s37);
        ctx.s118 = (ctx.s53) & (ctx.s145);
        ctx.s118 = (ctx.s78) ^ (ctx.s118);
        ctx.s118 = (ctx.s118) & ~(ctx.s37);
        ctx.s64 = (ctx.s53) & (ctx.s78);
        ctx.s64 = (ctx.s78) ^ (ctx.s64);
        ctx.s91 = (ctx.s53) & ~(ctx.s29);
        ctx.s91 = (ctx.s91) & (ctx.s37);
        ctx.s104 = (ctx.s53) & ~(ctx.s45);
        ctx.s113 = (ctx.s104) ^ (ctx.s113);
        ctx.s113 = (ctx.s61) & (ctx.s113);
        ctx.s104 = (ctx.s53) & ~(ctx.s45);
        ctx.s104 = (ctx.s94) ^ (ctx.s104);
        ctx.s118 = (ctx.s104) ^ (ctx.s118);
        ctx.s113 = (ctx.s118) ^ (ctx.s113);
        ctx.s113 = (ctx.s113) | (ctx.s7);
        ctx.s118 = (ctx.s95) ^ (ctx.s53);
        ctx.s118 = (ctx.s118) ^ (ctx.s37);
        ctx.s104 = (ctx.s53) & ~(ctx.s29);
        ctx.s104 = (ctx.s29) ^ (ctx.s104);
        ctx.s164 = (ctx.s104) & ~(ctx.s37);
        ctx.s164 = (ctx.s78) ^ (ctx.s164);
        ctx.s104 = (ctx.s37) | (ctx.s104);
        ctx.s104 = (ctx.s53) ^ (ctx.s104);
        ctx.s104 = (ctx.s61) & (ctx.s104);
        ctx.s104 = (ctx.s164) ^ (ctx.s104);
        ctx.s113 = (ctx.s104) ^ (ctx.s113);
        // After s2 is updated, s113, s104 and the first s125 are all s2 & ~s149. XORing that with
        // s2 leaves s2 & s149, so for s2 = 1100 and s149 = 1010, s125 goes 0100 then 1000.
        ctx.s2 = (ctx.s113) ^ (ctx.s2);
        ctx.s113 = (ctx.s2) & ~(ctx.s149);
        ctx.s104 = (ctx.s2) & ~(ctx.s149);
        ctx.s164 = (ctx.s162) & (ctx.s2);
        ctx.s164 = (ctx.s10) | (ctx.s164);
        ctx.s125 = (ctx.s2) & ~(ctx.s149);
        ctx.s125 = (ctx.s2) ^ (ctx.s125);
        ctx.s112 = (ctx.s86) & ~(ctx.s2);
        ctx.s101 = (ctx.s2) & ~(ctx.s160);
        ctx.s101 = (ctx.s101) & ~(ctx.s10);
        ctx.s103 = (ctx.s53) & ~(ctx.s29);
        ctx.s103 = (ctx.s110) ^ (ctx.s103);
        ctx.s73 = (ctx.s103) ^ (ctx.s73);
        ctx.s73 = (ctx.s61) & (ctx.s73);
        ctx.s103 = (ctx.s53) & (ctx.s110);
        ctx.s103 = (ctx.s78) ^ (ctx.s103);
        ctx.s25 = (ctx.s53) & (ctx.s45);
        ctx.s91 = (ctx.s25) ^ (ctx.s91);
        ctx.s91 = (ctx.s61) & (ctx.s91);
        ctx.s91 = (ctx.s70) ^ (ctx.s91);
        ctx.s91 = (ctx.s7) | (ctx.s91);
        ctx.s25 = (ctx.s37) | (ctx.s25);
        ctx.s25 = (ctx.s64) ^ (ctx.s25);
        ctx.s73 = (ctx.s25) ^ (ctx.s73);
        ctx.s95 = (ctx.s53) & (ctx.s95);
        ctx.s95 = (ctx.s29) ^ (ctx.s95);
        ctx.s69 = (ctx.s95) ^ (ctx.s69);
        ctx.s69 = (ctx.s61) & ~(ctx.s69);
        ctx.s145 = (ctx.s145) ^ (ctx.s53);
        ctx.s95 = (ctx.s53) & ~(ctx.s110);
        ctx.s95 = (ctx.s143) ^ (ctx.s95);
        ctx.s95 = (ctx.s37) & ~(ctx.s95);
        ctx.s95 = (ctx.s103) ^ (ctx.s95);
        ctx.s87 = (ctx.s95) ^ (ctx.s87);
        ctx.s91 = (ctx.s87) ^ (ctx.s91);
        // s4 is updated and combined with s26 and s50. s25 is reused three ways: s4 & ~s143 (equal
        // to s4 & s26, since s143 = s4 & ~s26), then s26 | s4, then s26 & ~s4. Each is consumed
        // before the next replaces it, and s137 = s25 | s4 ends as s26 | s4.
        ctx.s4 = (ctx.s91) ^ (ctx.s4);
        ctx.s91 = (ctx.s12) & (ctx.s4);
        ctx.s87 = (ctx.s4) & (ctx.s26);
        ctx.s95 = (ctx.s50) & (ctx.s87);
        ctx.s111 = (ctx.s87) ^ (ctx.s111);
        ctx.s143 = (ctx.s4) & ~(ctx.s26);
        ctx.s25 = (ctx.s4) & ~(ctx.s143);
        ctx.s64 = (ctx.s50) & ~(ctx.s25);
        ctx.s70 = (ctx.s50) & ~(ctx.s143);
        ctx.s17 = (ctx.s50) & (ctx.s143);
        ctx.s142 = (ctx.s50) & (ctx.s143);
        ctx.s123 = (ctx.s50) & (ctx.s143);
        ctx.s123 = (ctx.s26) ^ (ctx.s123);
        ctx.s95 = (ctx.s143) ^ (ctx.s95);
        ctx.s158 = (ctx.s50) & (ctx.s143);
        ctx.s143 = (ctx.s50) & ~(ctx.s143);
        ctx.s143 = (ctx.s26) ^ (ctx.s143);
        ctx.s18 = (ctx.s50) & ~(ctx.s4);
        ctx.s18 = (ctx.s4) ^ (ctx.s18);
        ctx.s140 = (ctx.s26) ^ (ctx.s4);
        ctx.s70 = (ctx.s140) ^ (ctx.s70);
        ctx.s120 = (ctx.s50) & ~(ctx.s140);
        ctx.s120 = (ctx.s87) ^ (ctx.s120);
        ctx.s87 = (ctx.s50) & (ctx.s140);
        ctx.s87 = (ctx.s25) ^ (ctx.s87);
        ctx.s25 = (ctx.s26) | (ctx.s4);
        ctx.s158 = (ctx.s25) ^ (ctx.s158);
        ctx.s64 = (ctx.s25) ^ (ctx.s64);
        ctx.s141 = (ctx.s50) & ~(ctx.s4);
        ctx.s141 = (ctx.s140) ^ (ctx.s141);
        ctx.s79 = (ctx.s50) & ~(ctx.s4);
        ctx.s79 = (ctx.s25) ^ (ctx.s79);
        ctx.s25 = (ctx.s26) & ~(ctx.s4);
        ctx.s147 = (ctx.s50) & (ctx.s25);
        ctx.s142 = (ctx.s25) ^ (ctx.s142);
        ctx.s137 = (ctx.s25) | (ctx.s4);
        ctx.s128 = (ctx.s50) & (ctx.s137);
        ctx.s128 = (ctx.s140) ^ (ctx.s128);
        ctx.s131 = (ctx.s50) & (ctx.s137);
        ctx.s131 = (ctx.s26) ^ (ctx.s131);
        ctx.s154 = (ctx.s53) & ~(ctx.s94);
        ctx.s154 = (ctx.s78) ^ (ctx.s154);
        ctx.s154 = (ctx.s37) | (ctx.s154);
        ctx.s154 = (ctx.s103) ^ (ctx.s154);
        ctx.s69 = (ctx.s154) ^ (ctx.s69);
        ctx.s69 = (ctx.s69) & ~(ctx.s7);
        ctx.s69 = (ctx.s73) ^ (ctx.s69);
        // s16 is updated, and s69 = (s16 & ~s32) ^ s32 equals s16 | s32, because the XOR adds s32
        // to bits disjoint from it. For example, s16 = 1100 and s32 = 1010 give 0100 ^ 1010 =
        // 1110. s73, s154 and s103 hold the other splits of the same pair.
        ctx.s16 = (ctx.s69) ^ (ctx.s16);
        ctx.s69 = (ctx.s16) & ~(ctx.s32);
        ctx.s69 = (ctx.s32) ^ (ctx.s69);
        ctx.s73 = (ctx.s16) & ~(ctx.s32);
        ctx.s154 = (ctx.s32) ^ (ctx.s16);
        ctx.s103 = (ctx.s16) & (ctx.s32);
        ctx.s94 = (ctx.s53) & ~(ctx.s94);
        ctx.s94 = (ctx.s110) ^ (ctx.s94);
        ctx.s77 = (ctx.s94) ^ (ctx.s77);
        ctx.s94 = (ctx.s61) & ~(ctx.s77);
        ctx.s94 = (ctx.s118) ^ (ctx.s94);
        ctx.s77 = (ctx.s61) & (ctx.s77);
        ctx.s118 = (ctx.s45) ^ (ctx.s53);
        ctx.s118 = (ctx.s118) & ~(ctx.s37);
        ctx.s118 = (ctx.s145) ^ (ctx.s118);
        ctx.s77 = (ctx.s118) ^ (ctx.s77);
        ctx.s77 = (ctx.s77) & ~(ctx.s7);
        ctx.s77 = (ctx.s94) ^ (ctx.s77);
        // s22 is updated and combined with s60 and the updated s30. s94 = (s60 | s22) & ~s60
        // reduces to s22 & ~s60, and s77 is rebuilt several times, ending as s82 ^ (s22 & ~s60 &
        // ~s30).
        ctx.s22 = (ctx.s77) ^ (ctx.s22);
        ctx.s77 = (ctx.s60) | (ctx.s22);
        ctx.s48 = (ctx.s77) ^ (ctx.s48);
        ctx.s94 = (ctx.s77) & ~(ctx.s60);
        ctx.s94 = (ctx.s30) | (ctx.s94);
        ctx.s118 = (ctx.s22) & (ctx.s60);
        ctx.s145 = (ctx.s30) | (ctx.s118);
        ctx.s145 = (ctx.s77) ^ (ctx.s145);
        ctx.s110 = (ctx.s30) | (ctx.s118);
        ctx.s78 = (ctx.s60) & ~(ctx.s118);
        ctx.s132 = (ctx.s78) ^ (ctx.s30);
        ctx.s68 = (ctx.s22) ^ (ctx.s68);
        ctx.s82 = (ctx.s22) ^ (ctx.s60);
        ctx.s81 = (ctx.s30) | (ctx.s82);
        ctx.s81 = (ctx.s118) ^ (ctx.s81);
        ctx.s102 = (ctx.s82) & ~(ctx.s30);
        ctx.s102 = (ctx.s77) ^ (ctx.s102);
        ctx.s77 = (ctx.s22) & ~(ctx.s60);
        ctx.s110 = (ctx.s77) ^ (ctx.s110);
        ctx.s56 = (ctx.s77) & ~(ctx.s30);
        ctx.s56 = (ctx.s60) ^ (ctx.s56);
        ctx.s119 = (ctx.s77) & ~(ctx.s30);
        ctx.s77 = (ctx.s77) & ~(ctx.s30);
        ctx.s77 = (ctx.s82) ^ (ctx.s77);
        ctx.s88 = (ctx.s146) ^ (ctx.s88);
        ctx.s88 = (ctx.s28) | (ctx.s88);
        ctx.s88 = (ctx.s80) ^ (ctx.s88);
        ctx.s80 = (ctx.s58) & ~(ctx.s88);
        ctx.s80 = (ctx.s129) ^ (ctx.s80);
        ctx.s49 = (ctx.s80) ^ (ctx.s49);
        // The updated s49 is ORed into s138, s72, s150, s74 and s155 and cleared out of s144.
        // These feed, mostly through ORs or masks with s134, the updates of s14, s0, s36 and s105.
        ctx.s138 = (ctx.s49) | (ctx.s138);
        ctx.s138 = (ctx.s99) ^ (ctx.s138);
        ctx.s138 = (ctx.s134) | (ctx.s138);
        ctx.s72 = (ctx.s49) | (ctx.s72);
        ctx.s72 = (ctx.s127) ^ (ctx.s72);
        ctx.s150 = (ctx.s49) | (ctx.s150);
        ctx.s150 = (ctx.s66) ^ (ctx.s150);
        ctx.s150 = (ctx.s150) & ~(ctx.s134);
        ctx.s144 = (ctx.s144) & ~(ctx.s49);
        ctx.s144 = (ctx.s100) ^ (ctx.s144);
        ctx.s74 = (ctx.s49) | (ctx.s74);
        ctx.s74 = (ctx.s106) ^ (ctx.s74);
        ctx.s74 = (ctx.s134) | (ctx.s74);
        ctx.s74 = (ctx.s144) ^ (ctx.s74);
        ctx.s14 = (ctx.s74) ^ (ctx.s14);
        ctx.s74 = (ctx.s14) | (ctx.s30);
        ctx.s144 = (ctx.s1) & ~(ctx.s14);
        ctx.s155 = (ctx.s49) | (ctx.s155);
        ctx.s155 = (ctx.s163) ^ (ctx.s155);
        ctx.s138 = (ctx.s155) ^ (ctx.s138);
        // s0 is updated, and s155, s163, s66, s127 and s99 each take a copy of s54 & ~s0, with s54
        // as updated earlier. All but s127, which is then masked by s30, keep that copy as their
        // value when the call ends.
        ctx.s0 = (ctx.s138) ^ (ctx.s0);
        ctx.s138 = (ctx.s32) & ~(ctx.s0);
        ctx.s138 = (ctx.s8) & ~(ctx.s138);
        ctx.s155 = (ctx.s54) & ~(ctx.s0);
        ctx.s163 = (ctx.s54) & ~(ctx.s0);
        ctx.s106 = (ctx.s54) & (ctx.s0);
        ctx.s100 = (ctx.s54) & (ctx.s0);
        ctx.s100 = (ctx.s30) & ~(ctx.s100);
        ctx.s66 = (ctx.s54) & ~(ctx.s0);
        ctx.s73 = (ctx.s0) & (ctx.s73);
        ctx.s154 = (ctx.s154) & ~(ctx.s0);
        ctx.s127 = (ctx.s54) & ~(ctx.s0);
        ctx.s127 = (ctx.s127) & (ctx.s30);
        ctx.s99 = (ctx.s54) & ~(ctx.s0);
        ctx.s13 = (ctx.s13) & ~(ctx.s49);
        ctx.s13 = (ctx.s153) ^ (ctx.s13);
        ctx.s13 = (ctx.s134) | (ctx.s13);
        ctx.s13 = (ctx.s72) ^ (ctx.s13);
        ctx.s36 = (ctx.s13) ^ (ctx.s36);
        ctx.s151 = (ctx.s151) & ~(ctx.s49);
        ctx.s151 = (ctx.s126) ^ (ctx.s151);
        ctx.s150 = (ctx.s151) ^ (ctx.s150);
        // s105 is updated and then combined with s160, s34, s86, s92, s114, s26, s2 and s10 to
        // form s13, s112, s151, s33, s150, s101 and s164.
        ctx.s105 = (ctx.s150) ^ (ctx.s105);
        ctx.s150 = (ctx.s105) & (ctx.s160);
        ctx.s150 = (ctx.s150) & ~(ctx.s2);
        ctx.s151 = (ctx.s160) ^ (ctx.s105);
        ctx.s151 = (ctx.s2) | (ctx.s151);
        ctx.s126 = (ctx.s105) & (ctx.s34);
        ctx.s126 = (ctx.s33) ^ (ctx.s126);
        ctx.s33 = (ctx.s126) & ~(ctx.s2);
        ctx.s13 = (ctx.s105) & (ctx.s114);
        ctx.s13 = (ctx.s2) | (ctx.s13);
        ctx.s72 = (ctx.s105) & ~(ctx.s92);
        ctx.s72 = (ctx.s86) ^ (ctx.s72);
        ctx.s112 = (ctx.s72) ^ (ctx.s112);
        ctx.s112 = (ctx.s112) & ~(ctx.s10);
        ctx.s112 = (ctx.s150) ^ (ctx.s112);
        ctx.s150 = (ctx.s105) & ~(ctx.s34);
        ctx.s150 = (ctx.s86) ^ (ctx.s150);
        ctx.s13 = (ctx.s150) ^ (ctx.s13);
        ctx.s150 = (ctx.s105) & (ctx.s34);
        ctx.s150 = (ctx.s34) ^ (ctx.s150);
        ctx.s150 = (ctx.s2) | (ctx.s150);
        ctx.s162 = (ctx.s105) & (ctx.s162);
        ctx.s151 = (ctx.s162) ^ (ctx.s151);
        ctx.s151 = (ctx.s151) | (ctx.s10);
        ctx.s162 = (ctx.s105) & (ctx.s34);
        ctx.s162 = (ctx.s160) ^ (ctx.s162);
        ctx.s162 = (ctx.s162) & ~(ctx.s2);
        ctx.s162 = (ctx.s126) ^ (ctx.s162);
        ctx.s162 = (ctx.s162) & ~(ctx.s10);
        ctx.s162 = (ctx.s13) ^ (ctx.s162);
        ctx.s13 = (ctx.s2) | (ctx.s105);
        ctx.s13 = (ctx.s10) & (ctx.s13);
        ctx.s126 = (ctx.s105) & ~(ctx.s86);
        ctx.s126 = (ctx.s34) ^ (ctx.s126);
        ctx.s153 = (ctx.s2) | (ctx.s126);
        ctx.s80 = (ctx.s105) & ~(ctx.s34);
        ctx.s80 = (ctx.s2) | (ctx.s80);
        ctx.s80 = (ctx.s126) ^ (ctx.s80);
        ctx.s92 = (ctx.s105) & ~(ctx.s92);
        ctx.s92 = (ctx.s160) ^ (ctx.s92);
        ctx.s126 = (ctx.s105) & (ctx.s160);
        ctx.s126 = (ctx.s26) ^ (ctx.s126);
        ctx.s126 = (ctx.s2) | (ctx.s126);
        ctx.s126 = (ctx.s72) ^ (ctx.s126);
        ctx.s101 = (ctx.s126) ^ (ctx.s101);
        ctx.s126 = (ctx.s105) & ~(ctx.s26);
        ctx.s126 = (ctx.s86) ^ (ctx.s126);
        ctx.s150 = (ctx.s126) ^ (ctx.s150);
        ctx.s13 = (ctx.s150) ^ (ctx.s13);
        ctx.s150 = (ctx.s10) | (ctx.s150);
        ctx.s150 = (ctx.s80) ^ (ctx.s150);
        ctx.s33 = (ctx.s126) ^ (ctx.s33);
        ctx.s33 = (ctx.s33) | (ctx.s10);
        ctx.s33 = (ctx.s92) ^ (ctx.s33);
        ctx.s92 = (ctx.s105) & ~(ctx.s160);
        ctx.s92 = (ctx.s34) ^ (ctx.s92);
        ctx.s92 = (ctx.s92) & ~(ctx.s2);
        ctx.s151 = (ctx.s92) ^ (ctx.s151);
        ctx.s114 = (ctx.s105) & (ctx.s114);
        ctx.s114 = (ctx.s160) ^ (ctx.s114);
        ctx.s153 = (ctx.s114) ^ (ctx.s153);
        ctx.s164 = (ctx.s153) ^ (ctx.s164);
        // s58 is assigned for the first time here, so the negated operand is its entry value, the
        // same one read by the s33, s124, s77 and s80 steps above. The result updates s35.
        ctx.s58 = (ctx.s88) & ~(ctx.s58);
        ctx.s58 = (ctx.s129) ^ (ctx.s58);
        ctx.s35 = (ctx.s58) ^ (ctx.s35);
        ctx.s161 = (ctx.s35) | (ctx.s161);
        ctx.s161 = (ctx.s133) ^ (ctx.s161);
        ctx.s161 = (ctx.s161) & (ctx.s43);
        ctx.s65 = (ctx.s65) & ~(ctx.s35);
        ctx.s65 = (ctx.s108) ^ (ctx.s65);
        ctx.s75 = (ctx.s35) | (ctx.s75);
        ctx.s75 = (ctx.s97) ^ (ctx.s75);
        // s108 = s19 & ~s97 with s97 = s19 & ~s35 reduces to s19 & s35. For example, s19 = 1100
        // and s35 = 1010 give s97 = 0100 and s108 = 1000. s58 and s108 then both take s27 | s108
        // before s108 is masked by s57.
        ctx.s97 = (ctx.s19) & ~(ctx.s35);
        ctx.s108 = (ctx.s19) & ~(ctx.s97);
        ctx.s133 = (ctx.s3) | (ctx.s108);
        ctx.s58 = (ctx.s27) | (ctx.s108);
        ctx.s108 = (ctx.s27) | (ctx.s108);
        ctx.s108 = (ctx.s57) & (ctx.s108);
        ctx.s129 = (ctx.s97) & ~(ctx.s27);
        ctx.s129 = (ctx.s97) ^ (ctx.s129);
        ctx.s129 = (ctx.s57) & (ctx.s129);
        ctx.s157 = (ctx.s157) & ~(ctx.s35);
        ctx.s157 = (ctx.s152) ^ (ctx.s157);
        ctx.s161 = (ctx.s157) ^ (ctx.s161);
        // s6 is updated, and s161 = (s6 | s122) ^ s122 reduces to s6 & ~s122. s157 and s161 both
        // become that value masked by s60. s88 is rebuilt from s6 | s122 after its earlier value
        // fed s58 and s80.
        ctx.s6 = (ctx.s161) ^ (ctx.s6);
        ctx.s161 = (ctx.s6) | (ctx.s122);
        ctx.s161 = (ctx.s122) ^ (ctx.s161);
        ctx.s157 = (ctx.s161) & (ctx.s60);
        ctx.s161 = (ctx.s161) & (ctx.s60);
        ctx.s152 = (ctx.s60) & ~(ctx.s6);
        ctx.s152 = (ctx.s52) & ~(ctx.s152);
        ctx.s88 = (ctx.s6) | (ctx.s122);
        ctx.s153 = (ctx.s88) & ~(ctx.s60);
        ctx.s88 = (ctx.s60) | (ctx.s88);
        ctx.s114 = (ctx.s35) ^ (ctx.s27);
        ctx.s114 = (ctx.s57) & (ctx.s114);
        ctx.s160 = (ctx.s35) & ~(ctx.s27);
        ctx.s160 = (ctx.s19) ^ (ctx.s160);
        ctx.s160 = (ctx.s57) & ~(ctx.s160);
        ctx.s160 = (ctx.s19) ^ (ctx.s160);
        ctx.s160 = (ctx.s3) | (ctx.s160);
        ctx.s160 = (ctx.s129) ^ (ctx.s160);
        ctx.s160 = (ctx.s160) & ~(ctx.s11);
        ctx.s130 = (ctx.s35) | (ctx.s130);
        ctx.s130 = (ctx.s59) ^ (ctx.s130);
        ctx.s130 = (ctx.s43) & ~(ctx.s130);
        ctx.s130 = (ctx.s65) ^ (ctx.s130);
        // s135 is updated and used at once to mask or OR into s151, s101, s112, s33 and s125. The
        // first three then update s39, s45 (its second update in this call) and s134.
        ctx.s135 = (ctx.s130) ^ (ctx.s135);
        ctx.s151 = (ctx.s151) & ~(ctx.s135);
        ctx.s151 = (ctx.s13) ^ (ctx.s151);
        ctx.s39 = (ctx.s151) ^ (ctx.s39);
        ctx.s101 = (ctx.s101) & ~(ctx.s135);
        ctx.s101 = (ctx.s164) ^ (ctx.s101);
        ctx.s45 = (ctx.s101) ^ (ctx.s45);
        ctx.s101 = (ctx.s2) & ~(ctx.s135);
        ctx.s112 = (ctx.s135) | (ctx.s112);
        ctx.s112 = (ctx.s162) ^ (ctx.s112);
        ctx.s134 = (ctx.s112) ^ (ctx.s134);
        ctx.s33 = (ctx.s135) | (ctx.s33);
        ctx.s33 = (ctx.s150) ^ (ctx.s33);
        ctx.s33 = (ctx.s33) ^ (ctx.s43);
        ctx.s125 = (ctx.s125) & ~(ctx.s135);
        // s76 last changes here, combining its value after the s121 mask and the s157 XOR with
        // s35, s107 and s43. s107 is then reused as s35 ^ s19 to update s159.
        ctx.s76 = (ctx.s35) | (ctx.s76);
        ctx.s76 = (ctx.s107) ^ (ctx.s76);
        ctx.s76 = (ctx.s76) & (ctx.s43);
        ctx.s107 = (ctx.s35) ^ (ctx.s19);
        ctx.s159 = (ctx.s107) ^ (ctx.s159);
        ctx.s150 = (ctx.s159) ^ (ctx.s57);
        ctx.s159 = (ctx.s57) | (ctx.s159);
        // s112 = s35 & ~s19 is the mirror of s97 above. It feeds s162, s93, s164, s151 and s58,
        // and s93's update is combined with the s27 | s108 product and masked by ~s3.
        ctx.s112 = (ctx.s35) & ~(ctx.s19);
        ctx.s162 = (ctx.s112) ^ (ctx.s27);
        ctx.s162 = (ctx.s162) ^ (ctx.s57);
        ctx.s93 = (ctx.s112) ^ (ctx.s93);
        ctx.s108 = (ctx.s93) ^ (ctx.s108);
        ctx.s108 = (ctx.s108) & ~(ctx.s3);
        ctx.s164 = (ctx.s112) & ~(ctx.s27);
        ctx.s151 = (ctx.s112) & ~(ctx.s27);
        ctx.s151 = (ctx.s97) ^ (ctx.s151);
        ctx.s58 = (ctx.s112) ^ (ctx.s58);
        ctx.s13 = (ctx.s57) & ~(ctx.s58);
        ctx.s13 = (ctx.s151) ^ (ctx.s13);
        ctx.s108 = (ctx.s13) ^ (ctx.s108);
        ctx.s58 = (ctx.s57) & (ctx.s58);
        ctx.s13 = (ctx.s35) & ~(ctx.s27);
        ctx.s13 = (ctx.s97) ^ (ctx.s13);
        ctx.s114 = (ctx.s13) ^ (ctx.s114);
        ctx.s114 = (ctx.s114) & ~(ctx.s3);
        ctx.s13 = (ctx.s35) & ~(ctx.s27);
        ctx.s13 = (ctx.s57) & ~(ctx.s13);
        // The last steps leave s130 holding ((s27 | s35) ^ s97) | s57. Nothing after reads it, so
        // this, like the other final assignments, is the value the next reader of this CipherState
        // finds.
        ctx.s151 = (ctx.s27) | (ctx.s35);
        ctx.s151 = (ctx.s97) ^ (ctx.s151);
        ctx.s130 = (ctx.s151) | (ctx.s57);
    }
}
