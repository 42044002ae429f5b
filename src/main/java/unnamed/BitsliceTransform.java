/*
 * Runs a fixed, straight-line network of AND, OR, XOR and AND-NOT steps over the numbered words of
 * a CipherState held by reference, so each call advances that shared state in place. There are no
 * shifts, rotations or arithmetic, so every bit position is an independent lane: bit k of each
 * result depends only on bit k of the words read. Many fields are rewritten as a fresh term XORed
 * with their own old value, so the outcome depends on what the state held before the call. Fields
 * are reused as temporaries many times, so statement order alone decides which value a name holds
 * at any step.
 */
package unnamed;

/**
 * Holds nothing of its own beyond the reference, so two transforms built on the same CipherState
 * act on the same words.
 */
final class BitsliceTransform implements BlockProcessor {
    /**
     * Assigned once in the constructor; processBlock reads and writes only through this reference.
     */
    private final CipherState state;

    /**
     * Stores the reference as given, with no null check, so a null state makes the first field
     * access in processBlock throw NullPointerException.
     */
    BitsliceTransform(CipherState state) {
        this.state = state;
    }

    // Bitsliced boolean network over the shared state words; the byte buffers are not read or written here.
    @Override
    public final void processBlock(byte[] input, byte[] output) {
        // Across these two steps w01 becomes old w01 ^ w02 ^ w03. It is folded into w04 before w01
        // is overwritten from w06 and w09 below, so this order must stay.
        state.w01 ^= state.w02;
        state.w01 = state.w01 ^ state.w03;
        state.w04 ^= state.w01;
        // w05 becomes (w03 & w05) ^ w06. w06 is read here before it is replaced by w07 ^ w08, so
        // swapping these steps would feed in the new w06.
        state.w05 = state.w03 & state.w05;
        state.w05 ^= state.w06;
        state.w06 = state.w07 ^ state.w08;
        state.w01 = state.w06 ^ state.w09;
        // (w09 | w06) ^ w06 equals w09 & ~w06. With w09=1 and w06=1 the OR gives 1 and the XOR
        // gives 0; with w09=1 and w06=0 both give 1. w10 absorbs that term before w02 is rebuilt.
        state.w02 = state.w09 | state.w06;
        state.w02 ^= state.w06;
        state.w10 ^= state.w02;
        // w02 is rebuilt from w09 | w06, masked by ~w29, and chained through w11 into w12. The
        // steps that follow then reuse w02 from the start.
        state.w02 = state.w09 | state.w06;
        state.w02 &= ~state.w29;
        state.w02 ^= state.w11;
        state.w12 = state.w12 ^ state.w02;
        // This chain gives w02 = w10 ^ (w14 | (w13 ^ (w29 | (w08 ^ (w07 & ~w09))))), using the w10
        // built above. w10 may be overwritten only after this read.
        state.w02 = state.w07 & ~state.w09;
        state.w02 = state.w08 ^ state.w02;
        state.w02 = state.w29 | state.w02;
        state.w02 = state.w13 ^ state.w02;
        state.w02 = state.w14 | state.w02;
        state.w02 = state.w10 ^ state.w02;
        // w10 restarts as a new chain over w07, w15, w03, w16, w29 and w05. The w16 read here is
        // still the incoming value, because w16 is first replaced by w08 & w07 a few steps later.
        state.w10 = state.w07 ^ state.w15;
        state.w10 = state.w10 & state.w03;
        state.w10 = state.w16 ^ state.w10;
        state.w10 = state.w29 & ~state.w10;
        state.w10 = state.w05 ^ state.w10;
        // w17 and then w18 take XOR updates. After that, w17 is reloaded as w18 & ~w19 and w10 as
        // w19 | w18, so the old w17 survives only inside w18.
        state.w17 = state.w10 ^ state.w17;
        state.w18 = state.w17 ^ state.w18;
        state.w17 = state.w18 & ~state.w19;
        state.w10 = state.w19 | state.w18;
        // w16 = w08 & w07 is kept for many later reads (w13, w25, w27 and the w16 rebuild further
        // down), so it must not be reassigned in between.
        state.w16 = state.w08 & state.w07;
        state.w13 = state.w16 & state.w29;
        state.w13 = state.w20 ^ state.w13;
        state.w13 = state.w13 & ~state.w14;
        state.w25 = state.w16 ^ state.w25;
        state.w26 = state.w25 ^ state.w26;
        state.w26 = state.w14 | state.w26;
        // w25 is reused here. Its accumulated value has already gone into w26, so it can now hold
        // w01 ^ (w29 | (w06 ^ (w16 & ~w09))).
        state.w25 = state.w16 & ~state.w09;
        state.w25 = state.w06 ^ state.w25;
        state.w25 = state.w29 | state.w25;
        state.w25 = state.w01 ^ state.w25;
        // w21 takes the XOR of w25 and its old value, widened by w22 and combined with w23. w24
        // then absorbs it, and w21 and w23 are reloaded as w19 and w18 masked by ~w24.
        state.w21 = state.w25 ^ state.w21;
        state.w21 = state.w21 | state.w22;
        state.w21 = state.w23 ^ state.w21;
        state.w24 = state.w21 ^ state.w24;
        state.w21 = state.w19 & ~state.w24;
        state.w23 = state.w18 & ~state.w24;
        state.w25 = state.w09 | state.w16;
        state.w25 = state.w27 ^ state.w25;
        // w16 ^ (w16 & ~w09) equals w16 & w09. For w16=1 and w09=0 the two terms cancel to 0; for
        // w16=1 and w09=1 the result is 1; w16=0 always gives 0.
        state.w27 = state.w16 & ~state.w09;
        state.w27 = state.w16 ^ state.w27;
        // w06 is overwritten here. Its earlier value, w07 ^ w08, was last read when w25 was built
        // above.
        state.w06 = state.w27 & ~state.w29;
        state.w06 = state.w28 ^ state.w06;
        // These steps give w13 = w02 ^ ((w06 ^ w13) | w22), where w02 is still the long chain
        // built near the top. w31 then absorbs the result and becomes the main selector for the
        // steps below.
        state.w13 = state.w06 ^ state.w13;
        state.w13 = state.w13 | state.w22;
        state.w13 = state.w02 ^ state.w13;
        state.w31 = state.w13 ^ state.w31;
        // With w31 fixed, the steps below build masked combinations of w31, w32, w33 and w34. Here
        // w02 = w31 ^ (w32 & ~w31 & w33): for w31=0, w32=1 and w33=1 it is 1, and whenever w31=1
        // it is 1.
        state.w13 = state.w32 & state.w31;
        state.w02 = state.w32 & ~state.w31;
        state.w02 = state.w02 & state.w33;
        state.w02 = state.w31 ^ state.w02;
        // w30 absorbs w31 and is read only once, into w20, before it is reloaded as w34 | w31.
        state.w30 = state.w31 ^ state.w30;
        state.w06 = state.w31 & ~state.w34;
        // w28 and w06 both receive w32 & w31 & ~w34. w28 is kept for a later update with w55,
        // while w06 goes into w35 and is then rebuilt.
        state.w28 = state.w32 & state.w06;
        state.w06 = state.w32 & state.w06;
        state.w06 = state.w31 ^ state.w06;
        state.w35 = state.w06 ^ state.w35;
        state.w06 = state.w06 & ~state.w33;
        state.w06 = state.w31 ^ state.w06;
        // w20 starts as w34 & ~w31. Before the ~w33 mask, w11 becomes w20 ^ (w32 & w20), which is
        // w20 & ~w32, because XOR with its own AND subset clears the shared bits.
        state.w20 = state.w34 & ~state.w31;
        state.w11 = state.w32 & state.w20;
        state.w11 = state.w20 ^ state.w11;
        state.w11 = state.w11 & ~state.w33;
        state.w20 = state.w32 & state.w20;
        state.w20 = state.w33 & ~state.w20;
        state.w20 = state.w30 ^ state.w20;
        // w30 is reloaded as w34 | w31 here and later as w34 & w31. Each value is read only by the
        // steps between its reload and the next one, so moving a step across a reload changes
        // which value it sees.
        state.w30 = state.w34 | state.w31;
        state.w36 = state.w32 & ~state.w30;
        state.w13 = state.w30 ^ state.w13;
        state.w13 = state.w33 & ~state.w13;
        state.w53 = state.w30 & ~state.w31;
        state.w53 = state.w32 & ~state.w53;
        state.w53 = state.w30 ^ state.w53;
        state.w30 = state.w34 & state.w31;
        state.w54 = state.w30 ^ state.w32;
        state.w54 = state.w33 | state.w54;
        // w39 starts as w31 & ~(w34 & w31), which is w31 & ~w34. w40 and w41 are derived from it
        // before w39 itself is rebuilt from w32 and w30.
        state.w39 = state.w31 & ~state.w30;
        state.w40 = state.w32 & ~state.w39;
        state.w41 = state.w40 & state.w33;
        state.w40 = state.w33 | state.w40;
        state.w40 = state.w38 ^ state.w40;
        state.w39 = state.w32 & ~state.w39;
        state.w39 = state.w30 ^ state.w39;
        state.w54 = state.w39 ^ state.w54;
        state.w42 = state.w30 ^ state.w42;
        state.w42 = state.w33 & state.w42;
        state.w42 = state.w38 ^ state.w42;
        // w38 is overwritten with w34 ^ w31 only after its previous value has been read into w40
        // and w42.
        state.w38 = state.w34 ^ state.w31;
        state.w43 = state.w32 & ~state.w38;
        state.w43 = state.w30 ^ state.w43;
        state.w13 = state.w43 ^ state.w13;
        state.w38 = state.w38 ^ state.w32;
        state.w41 = state.w38 ^ state.w41;
        // w44 folds in w27 (w16 & w09), w14, the incoming w45, ~w22 and w12, and then w46 absorbs
        // it. w46 is later read as a mask where w78 and w153 are combined.
        state.w44 = state.w27 ^ state.w44;
        state.w44 = state.w14 | state.w44;
        state.w44 = state.w45 ^ state.w44;
        state.w44 = state.w44 & ~state.w22;
        state.w44 = state.w12 ^ state.w44;
        state.w46 = state.w44 ^ state.w46;
        // With w16 = w08 & w07 from above, this step gives w08 & ~w07 before w09 is ORed in; for
        // example, w08=1 and w07=1 give 0.
        state.w16 = state.w08 & ~state.w16;
        state.w16 = state.w09 | state.w16;
        state.w16 = state.w47 ^ state.w16;
        // w47 and the new w16 come from the same w16 value, one masked by w29 and the other by
        // ~w29, so w47 must be computed before w16 is masked.
        state.w47 = state.w29 & ~state.w16;
        state.w47 = state.w01 ^ state.w47;
        state.w48 = state.w47 ^ state.w48;
        state.w16 = state.w16 & ~state.w29;
        state.w16 = state.w25 ^ state.w16;
        state.w26 = state.w16 ^ state.w26;
        state.w26 = state.w26 & ~state.w22;
        state.w26 = state.w48 ^ state.w26;
        // w49 absorbs the chain through w26 and, with w50 and w51, drives a set of selector terms;
        // w16 and w25 both get w49 & w50 & ~w51. For a lane with w49=1 and w50=0, w26 and w12 are
        // 1 while w48, w47 and w44 are 0.
        state.w49 = state.w26 ^ state.w49;
        state.w26 = state.w49 & ~state.w50;
        state.w48 = state.w49 & state.w50;
        state.w16 = state.w48 & ~state.w51;
        state.w25 = state.w48 & ~state.w51;
        state.w47 = state.w49 & state.w50;
        // w01 = w50 ^ (w49 & ~w50) equals w49 | w50: with w50=0 it is w49, and with w50=1 it is 1.
        state.w01 = state.w49 & ~state.w50;
        state.w01 = state.w50 ^ state.w01;
        state.w44 = state.w49 & state.w50;
        state.w12 = state.w49 & ~state.w50;
        // w45 = w52 & ~w07 is read twice, by w37 and by w68, before it is replaced by w15 & ~w07 &
        // w03 further down.
        state.w45 = state.w52 & ~state.w07;
        state.w37 = state.w45 ^ state.w37;
        state.w37 = state.w37 & ~state.w29;
        state.w37 = state.w05 ^ state.w37;
        // w56 and then w55 take XOR updates. w55 then acts as the selector for the next run of
        // steps, together with w58 and w59.
        state.w56 = state.w37 ^ state.w56;
        state.w55 = state.w56 ^ state.w55;
        state.w28 = state.w55 | state.w28;
        state.w28 = state.w02 ^ state.w28;
        state.w53 = state.w55 | state.w53;
        state.w53 = state.w39 ^ state.w53;
        state.w11 = state.w55 | state.w11;
        state.w11 = state.w54 ^ state.w11;
        state.w57 = state.w55 ^ state.w57;
        // w39 = (w58 | w55) & ~w55, which is w58 & ~w55; for w58=1 and w55=1 it is 0.
        state.w54 = state.w58 | state.w55;
        state.w39 = state.w54 & ~state.w55;
        state.w02 = state.w59 & ~state.w39;
        state.w02 = state.w58 ^ state.w02;
        state.w56 = state.w59 & ~state.w54;
        state.w56 = state.w54 ^ state.w56;
        state.w37 = state.w59 & ~state.w54;
        // w05 = w58 & w55 replaces its earlier value, which was last read when w37 was built. w27,
        // w38 and w43 then all start from w59 & w05.
        state.w05 = state.w58 & state.w55;
        state.w27 = state.w59 & state.w05;
        state.w27 = state.w58 ^ state.w27;
        state.w38 = state.w59 & state.w05;
        state.w43 = state.w59 & state.w05;
        state.w43 = state.w55 ^ state.w43;
        // w65 = w58 & ~w55 is read by w37, w60, w61, w62, w63 and w64, and is finally replaced by
        // w59 & w65, so all of those must come first.
        state.w65 = state.w58 & ~state.w55;
        state.w37 = state.w65 ^ state.w37;
        state.w60 = state.w59 & state.w65;
        state.w61 = state.w65 ^ state.w59;
        state.w62 = state.w59 & state.w65;
        state.w62 = state.w55 ^ state.w62;
        state.w63 = state.w59 & state.w65;
        state.w64 = state.w59 & state.w65;
        state.w64 = state.w05 ^ state.w64;
        state.w65 = state.w59 & state.w65;
        // w30 here still holds w34 & w31. Masking it by ~w55 and XORing in w36 gives the new w30.
        state.w30 = state.w30 & ~state.w55;
        state.w30 = state.w36 ^ state.w30;
        state.w36 = state.w59 & state.w55;
        state.w36 = state.w05 ^ state.w36;
        state.w66 = state.w55 & ~state.w58;
        state.w60 = state.w66 ^ state.w60;
        state.w66 = state.w59 & state.w66;
        // w13 is combined with w55 and the old w20. w20 is then reloaded as w58 ^ (w59 & w55).
        state.w13 = state.w55 | state.w13;
        state.w13 = state.w20 ^ state.w13;
        state.w20 = state.w59 & state.w55;
        state.w20 = state.w58 ^ state.w20;
        state.w35 = state.w35 & ~state.w55;
        state.w35 = state.w42 ^ state.w35;
        state.w40 = state.w40 & ~state.w55;
        state.w40 = state.w41 ^ state.w40;
        // w41 = w58 ^ w55 is read by w42, w66 and w63 before it is rebuilt as w58 ^ (w59 & ~w41).
        state.w41 = state.w58 ^ state.w55;
        state.w42 = state.w59 & ~state.w41;
        state.w66 = state.w41 ^ state.w66;
        state.w63 = state.w41 ^ state.w63;
        state.w41 = state.w59 & ~state.w41;
        state.w41 = state.w58 ^ state.w41;
        // This step consumes w06's w31-based value, masking it by ~w55 and XORing in w67.
        state.w06 = state.w06 & ~state.w55;
        state.w06 = state.w67 ^ state.w06;
        // w68, w69 and w70 chain through XOR, the ~w71 mask and w72 into w73. w73 and w51 then
        // drive four selectors: w70 and w72 both get w51 & ~w73, and w69 and w68 both get w73 |
        // w51.
        state.w68 = state.w45 ^ state.w68;
        state.w69 = state.w68 ^ state.w69;
        state.w70 = state.w69 ^ state.w70;
        state.w70 = state.w71 & ~state.w70;
        state.w70 = state.w72 ^ state.w70;
        state.w73 = state.w70 ^ state.w73;
        state.w70 = state.w51 & ~state.w73;
        state.w72 = state.w51 & ~state.w73;
        state.w69 = state.w73 | state.w51;
        state.w68 = state.w73 | state.w51;
        // (w15 | w07) ^ w07 equals w15 & ~w07; with w15=1 and w07=1 the OR gives 1 and the XOR
        // clears it.
        state.w45 = state.w15 | state.w07;
        state.w45 = state.w07 ^ state.w45;
        state.w45 = state.w45 & state.w03;
        state.w45 = state.w74 ^ state.w45;
        // w76 is built through w75 and the ~w71 mask; it later serves as a mask where w134 is
        // combined.
        state.w75 = state.w45 ^ state.w75;
        state.w75 = state.w71 & ~state.w75;
        state.w75 = state.w04 ^ state.w75;
        state.w76 = state.w75 ^ state.w76;
        // w77 is masked here by the incoming w78, well before w78 is updated further down. The
        // chain ends in w83, the selector for the next run of steps.
        state.w77 = state.w77 & ~state.w78;
        state.w77 = state.w79 ^ state.w77;
        state.w80 = state.w77 ^ state.w80;
        state.w80 = state.w81 | state.w80;
        state.w80 = state.w82 ^ state.w80;
        state.w83 = state.w80 ^ state.w83;
        // Each pair of steps from here on has the form w_y ^ (w83 & w_x) or w_y ^ (w83 & ~w_x), so
        // w83 decides per lane whether w_x contributes. Several results are then gated by w86 or
        // w89.
        state.w84 = state.w83 & state.w84;
        state.w84 = state.w85 ^ state.w84;
        state.w84 = state.w84 | state.w86;
        // w85 must be built before w87 is rewritten below, because both read the original w87.
        state.w85 = state.w83 & state.w87;
        state.w85 = state.w88 ^ state.w85;
        state.w85 = state.w89 | state.w85;
        state.w90 = state.w83 & state.w90;
        state.w90 = state.w91 ^ state.w90;
        state.w92 = state.w83 & ~state.w92;
        state.w92 = state.w93 ^ state.w92;
        state.w94 = state.w83 & state.w94;
        state.w94 = state.w95 ^ state.w94;
        state.w94 = state.w94 | state.w86;
        state.w95 = state.w83 & ~state.w96;
        state.w95 = state.w97 ^ state.w95;
        state.w85 = state.w95 ^ state.w85;
        state.w87 = state.w83 & state.w87;
        state.w87 = state.w103 ^ state.w87;
        state.w87 = state.w89 | state.w87;
        state.w98 = state.w83 & state.w98;
        state.w98 = state.w99 ^ state.w98;
        state.w98 = state.w98 & ~state.w86;
        // w84 is complete only after w100 joins it. w102 then absorbs w84 and, with w49, w50 and
        // w51, becomes the input to the steps that follow.
        state.w100 = state.w83 & ~state.w100;
        state.w100 = state.w101 ^ state.w100;
        state.w84 = state.w100 ^ state.w84;
        state.w102 = state.w84 ^ state.w102;
        // w84 is reused as w50 & w102 and read into w44, w100, w101 and w93 before it is replaced
        // by w102 | w50.
        state.w84 = state.w50 & state.w102;
        state.w44 = state.w84 ^ state.w44;
        state.w44 = state.w51 | state.w44;
        // w100 = w84 ^ (w49 & ~(w50 & ~w84)). For w49=1, w50=1 and w102=1, w84 is 1, the inner
        // term is 0, w49 & ~0 is 1, and the result is 1 ^ 1 = 0.
        state.w100 = state.w50 & ~state.w84;
        state.w100 = state.w49 & ~state.w100;
        state.w100 = state.w84 ^ state.w100;
        state.w101 = state.w49 & state.w84;
        state.w99 = state.w49 & state.w102;
        state.w103 = state.w99 & ~state.w51;
        state.w103 = state.w01 ^ state.w103;
        state.w99 = state.w51 | state.w99;
        // w95 = (w50 & ~w102) ^ w49 is read into w25 and later into w12. The w95 built from w83
        // above has already been consumed into w85.
        state.w95 = state.w50 & ~state.w102;
        state.w95 = state.w95 ^ state.w49;
        state.w25 = state.w95 ^ state.w25;
        state.w25 = state.w25 & ~state.w58;
        // w97 = w102 & ~w50 is read by w93, w47 and w103 before it is ORed with w51.
        state.w97 = state.w102 & ~state.w50;
        state.w93 = state.w49 & state.w97;
        state.w93 = state.w84 ^ state.w93;
        state.w93 = state.w51 | state.w93;
        state.w93 = state.w100 ^ state.w93;
        state.w47 = state.w97 ^ state.w47;
        state.w100 = state.w47 & ~state.w51;
        state.w100 = state.w26 ^ state.w100;
        state.w100 = state.w100 & ~state.w58;
        state.w100 = state.w103 ^ state.w100;
        state.w47 = state.w51 & ~state.w47;
        state.w47 = state.w26 ^ state.w47;
        state.w47 = state.w58 | state.w47;
        state.w103 = state.w97 & ~state.w58;
        state.w97 = state.w97 | state.w51;
        // w84 becomes w102 | w50, so w91 = w84 & ~w50 equals w102 & ~w50.
        state.w84 = state.w102 | state.w50;
        state.w91 = state.w84 ^ state.w49;
        state.w44 = state.w91 ^ state.w44;
        state.w91 = state.w84 & ~state.w50;
        state.w12 = state.w91 ^ state.w12;
        state.w88 = state.w12 | state.w51;
        state.w88 = state.w48 ^ state.w88;
        state.w88 = state.w88 & ~state.w58;
        state.w12 = state.w12 | state.w51;
        state.w12 = state.w95 ^ state.w12;
        state.w47 = state.w12 ^ state.w47;
        state.w12 = state.w49 & ~state.w84;
        state.w12 = state.w84 ^ state.w12;
        state.w12 = state.w51 & ~state.w12;
        state.w12 = state.w01 ^ state.w12;
        state.w103 = state.w12 ^ state.w103;
        // w12 = w102 ^ w50 is the last reload of w12 in this stretch and is read by w01, w99, w16
        // and w101.
        state.w12 = state.w102 ^ state.w50;
        state.w01 = state.w49 & state.w12;
        state.w01 = state.w91 ^ state.w01;
        state.w97 = state.w01 ^ state.w97;
        state.w97 = state.w97 & ~state.w58;
        state.w97 = state.w93 ^ state.w97;
        state.w99 = state.w12 ^ state.w99;
        state.w25 = state.w99 ^ state.w25;
        state.w16 = state.w12 ^ state.w16;
        state.w16 = state.w58 | state.w16;
        state.w16 = state.w44 ^ state.w16;
        state.w101 = state.w12 ^ state.w101;
        state.w101 = state.w51 & state.w101;
        state.w101 = state.w26 ^ state.w101;
        state.w88 = state.w101 ^ state.w88;
        // These steps follow the same w83-gated pattern for w104, w96, w107 and w112, and w87
        // picks up w104 here.
        state.w104 = state.w83 & state.w104;
        state.w104 = state.w105 ^ state.w104;
        state.w87 = state.w104 ^ state.w87;
        state.w96 = state.w83 & ~state.w96;
        state.w96 = state.w106 ^ state.w96;
        state.w96 = state.w96 | state.w89;
        state.w107 = state.w83 & ~state.w107;
        state.w107 = state.w108 ^ state.w107;
        state.w107 = state.w107 & ~state.w86;
        state.w107 = state.w92 ^ state.w107;
        // w109 masks four values from the steps above (w30, w28, w53 and w35). Each product is
        // combined with another earlier value and then folded into w110, w71, w111 or w08.
        state.w109 = state.w107 ^ state.w109;
        state.w30 = state.w109 & ~state.w30;
        state.w30 = state.w40 ^ state.w30;
        state.w110 = state.w30 ^ state.w110;
        state.w28 = state.w28 & state.w109;
        state.w28 = state.w06 ^ state.w28;
        state.w71 = state.w28 ^ state.w71;
        state.w53 = state.w109 & ~state.w53;
        state.w53 = state.w13 ^ state.w53;
        state.w111 = state.w53 ^ state.w111;
        state.w35 = state.w109 & ~state.w35;
        state.w35 = state.w11 ^ state.w35;
        state.w08 = state.w35 ^ state.w08;
        state.w112 = state.w83 & ~state.w112;
        state.w112 = state.w113 ^ state.w112;
        state.w96 = state.w112 ^ state.w96;
        state.w112 = state.w114 & state.w96;
        state.w112 = state.w87 ^ state.w112;
        // w115 gates the w55-derived values that follow. Most steps have the form w_b ^ (w_a &
        // ~w115) or w_b ^ (w115 | w_a), and are then masked by w34 or w116.
        state.w115 = state.w112 ^ state.w115;
        state.w112 = state.w64 & ~state.w115;
        state.w112 = state.w41 ^ state.w112;
        state.w112 = state.w34 & ~state.w112;
        state.w41 = state.w02 & ~state.w115;
        state.w41 = state.w43 ^ state.w41;
        state.w54 = state.w54 & ~state.w115;
        state.w54 = state.w27 ^ state.w54;
        state.w54 = state.w34 & ~state.w54;
        state.w62 = state.w62 & ~state.w115;
        state.w62 = state.w02 ^ state.w62;
        state.w27 = state.w115 & ~state.w60;
        state.w27 = state.w05 ^ state.w27;
        state.w56 = state.w56 & ~state.w115;
        state.w56 = state.w55 ^ state.w56;
        state.w54 = state.w56 ^ state.w54;
        state.w54 = state.w116 | state.w54;
        state.w56 = state.w02 & ~state.w115;
        state.w56 = state.w64 ^ state.w56;
        state.w56 = state.w34 & state.w56;
        state.w20 = state.w115 | state.w20;
        state.w20 = state.w61 ^ state.w20;
        state.w56 = state.w20 ^ state.w56;
        state.w54 = state.w56 ^ state.w54;
        state.w117 = state.w54 ^ state.w117;
        state.w88 = state.w88 & ~state.w115;
        state.w88 = state.w47 ^ state.w88;
        state.w22 = state.w88 ^ state.w22;
        // From here w22 and w08 stay fixed for a while, and these steps list their lane
        // combinations: w88 = w22 | w08, w54 = w22 & ~w08, w56 = w22 & w08, w20 = w08 & ~w22, w61
        // = w22 & ~w08, w43 = w22 ^ w08, w113 = w08 & ~w22.
        state.w88 = state.w22 | state.w08;
        state.w54 = state.w88 & ~state.w08;
        state.w56 = state.w08 & state.w22;
        state.w20 = state.w08 & ~state.w56;
        state.w61 = state.w22 & ~state.w08;
        state.w43 = state.w22 ^ state.w08;
        state.w113 = state.w08 & ~state.w22;
        state.w63 = state.w63 & ~state.w115;
        state.w63 = state.w39 ^ state.w63;
        state.w39 = state.w115 | state.w66;
        state.w39 = state.w37 ^ state.w39;
        state.w39 = state.w34 & ~state.w39;
        state.w39 = state.w62 ^ state.w39;
        // w100 still holds its value from the w102 steps here; w115 | w100 is folded with w25 and
        // w89.
        state.w100 = state.w115 | state.w100;
        state.w100 = state.w25 ^ state.w100;
        state.w100 = state.w100 ^ state.w89;
        // w25 is reused here, since its earlier value was just consumed into w100.
        state.w25 = state.w115 & ~state.w58;
        state.w25 = state.w64 ^ state.w25;
        state.w25 = state.w34 & state.w25;
        state.w25 = state.w27 ^ state.w25;
        state.w25 = state.w116 | state.w25;
        state.w25 = state.w39 ^ state.w25;
        state.w52 = state.w25 ^ state.w52;
        state.w38 = state.w38 & ~state.w115;
        state.w38 = state.w65 ^ state.w38;
        state.w38 = state.w34 & ~state.w38;
        state.w38 = state.w41 ^ state.w38;
        state.w36 = state.w115 | state.w36;
        state.w36 = state.w60 ^ state.w36;
        state.w112 = state.w36 ^ state.w112;
        state.w97 = state.w115 & ~state.w97;
        state.w97 = state.w47 ^ state.w97;
        state.w118 = state.w97 ^ state.w118;
        state.w97 = state.w58 & ~state.w115;
        state.w97 = state.w57 ^ state.w97;
        state.w97 = state.w34 & ~state.w97;
        state.w103 = state.w103 & ~state.w115;
        state.w103 = state.w16 ^ state.w103;
        // w119 and w71 yield selectors. w103, w16, w47, w60 and w41 all equal w71 & w119, w57 is
        // w71 & ~w119, and w36 = w119 ^ (w71 & ~w119) equals w71 | w119.
        state.w119 = state.w103 ^ state.w119;
        state.w103 = state.w71 & state.w119;
        state.w16 = state.w71 & state.w119;
        state.w57 = state.w71 & ~state.w119;
        state.w47 = state.w71 & state.w119;
        state.w36 = state.w71 & ~state.w119;
        state.w36 = state.w119 ^ state.w36;
        state.w60 = state.w71 & state.w119;
        state.w41 = state.w71 & state.w119;
        state.w02 = state.w115 | state.w02;
        state.w02 = state.w42 ^ state.w02;
        state.w97 = state.w02 ^ state.w97;
        state.w97 = state.w97 & ~state.w116;
        state.w97 = state.w38 ^ state.w97;
        // w86 takes an XOR update and is read at once as w97 = w86 ^ w22. The earlier gates on w86
        // in the w83 steps used its incoming value.
        state.w86 = state.w97 ^ state.w86;
        state.w97 = state.w86 ^ state.w22;
        state.w05 = state.w115 | state.w05;
        state.w05 = state.w66 ^ state.w05;
        state.w05 = state.w34 & ~state.w05;
        state.w05 = state.w63 ^ state.w05;
        state.w05 = state.w116 | state.w05;
        state.w05 = state.w112 ^ state.w05;
        // w05 gets w114 XORed in after the w116 gate; the new w05 later gates the steps driven by
        // w158.
        state.w05 = state.w05 ^ state.w114;
        state.w96 = state.w96 | state.w114;
        state.w96 = state.w87 ^ state.w96;
        state.w121 = state.w96 ^ state.w121;
        // Starting from w121, the steps below combine w120, w121, w122 and w123 and mask the
        // results with w32 and w31. Here w87 = w121 & ~w120, and w112 = w121 & ~w87, which is w121
        // & w120.
        state.w96 = state.w120 | state.w121;
        state.w96 = state.w122 & ~state.w96;
        state.w96 = state.w121 ^ state.w96;
        state.w87 = state.w121 & ~state.w120;
        state.w112 = state.w121 & ~state.w87;
        state.w63 = state.w123 | state.w112;
        state.w66 = state.w122 & state.w87;
        state.w66 = state.w87 ^ state.w66;
        // w124 and w126 take XOR updates from w87 and are combined. w126 is then reused as w122 &
        // ~w121 once the combined value has reached w124.
        state.w124 = state.w87 ^ state.w124;
        state.w124 = state.w124 & ~state.w123;
        state.w124 = state.w125 ^ state.w124;
        state.w124 = state.w32 & state.w124;
        state.w38 = state.w122 & state.w87;
        state.w126 = state.w87 ^ state.w126;
        state.w124 = state.w126 ^ state.w124;
        state.w124 = state.w124 & ~state.w31;
        state.w126 = state.w122 & ~state.w121;
        state.w127 = state.w121 ^ state.w127;
        state.w127 = state.w127 & ~state.w123;
        state.w127 = state.w121 ^ state.w127;
        state.w127 = state.w32 & state.w127;
        state.w127 = state.w96 ^ state.w127;
        state.w127 = state.w31 | state.w127;
        state.w96 = state.w121 & ~state.w123;
        state.w96 = state.w66 ^ state.w96;
        state.w96 = state.w32 & state.w96;
        state.w96 = state.w128 ^ state.w96;
        state.w96 = state.w31 | state.w96;
        // w128 first holds w120 & ~w121 for w02, w38 and w42, and is then rebuilt in place through
        // w122, w120, w123 and w32.
        state.w128 = state.w120 & ~state.w121;
        state.w02 = state.w122 & ~state.w128;
        state.w02 = state.w121 ^ state.w02;
        state.w02 = state.w123 | state.w02;
        state.w02 = state.w38 ^ state.w02;
        state.w02 = state.w32 & state.w02;
        state.w38 = state.w122 & ~state.w128;
        state.w38 = state.w38 & ~state.w123;
        state.w42 = state.w128 & ~state.w123;
        state.w128 = state.w122 & state.w128;
        state.w128 = state.w120 ^ state.w128;
        state.w128 = state.w128 & state.w123;
        state.w128 = state.w32 & ~state.w128;
        // w65 = w120 & w121 is read by w25 and then rebuilt from itself with w122, w123, w125 and
        // w32.
        state.w65 = state.w120 & state.w121;
        state.w25 = state.w122 & state.w65;
        state.w25 = state.w121 ^ state.w25;
        state.w25 = state.w25 & ~state.w123;
        state.w25 = state.w66 ^ state.w25;
        state.w25 = state.w32 & ~state.w25;
        state.w65 = state.w65 ^ state.w122;
        state.w65 = state.w65 & state.w123;
        state.w65 = state.w125 ^ state.w65;
        state.w65 = state.w32 & state.w65;
        // w125 is overwritten with w120 ^ w121 only after its old value has fed w124 and w65.
        state.w125 = state.w120 ^ state.w121;
        state.w66 = state.w122 & ~state.w125;
        state.w66 = state.w112 ^ state.w66;
        state.w63 = state.w66 ^ state.w63;
        state.w65 = state.w63 ^ state.w65;
        state.w63 = state.w125 ^ state.w122;
        state.w66 = state.w63 ^ state.w123;
        state.w128 = state.w66 ^ state.w128;
        state.w127 = state.w128 ^ state.w127;
        // w129 absorbs this chain. w36, still holding w71 | w119, is then cleared in every lane
        // where w129 is 1.
        state.w129 = state.w127 ^ state.w129;
        state.w36 = state.w36 & ~state.w129;
        state.w127 = state.w129 & state.w71;
        state.w126 = state.w125 ^ state.w126;
        state.w38 = state.w126 ^ state.w38;
        state.w25 = state.w38 ^ state.w25;
        state.w96 = state.w25 ^ state.w96;
        // w130 and w111 then produce selectors: w96 = w130 ^ w111, w25 = w130 | w111, w38 and w126
        // = w130 & ~w111, w128 = w111 & w130, and w66 = w111 & ~w130.
        state.w130 = state.w96 ^ state.w130;
        state.w96 = state.w130 ^ state.w111;
        state.w25 = state.w130 | state.w111;
        state.w38 = state.w25 & ~state.w111;
        state.w126 = state.w130 & ~state.w111;
        state.w128 = state.w111 & state.w130;
        state.w66 = state.w111 & ~state.w128;
        // w42 here continues from w128 & ~w123, set while w128 was w120 & ~w121. w131 absorbs the
        // resulting chain and is then used to clear lanes of w97, which is w86 ^ w22.
        state.w112 = state.w122 & state.w125;
        state.w112 = state.w87 ^ state.w112;
        state.w42 = state.w112 ^ state.w42;
        state.w112 = state.w32 & state.w42;
        state.w112 = state.w42 ^ state.w112;
        state.w112 = state.w31 | state.w112;
        state.w112 = state.w65 ^ state.w112;
        state.w131 = state.w112 ^ state.w131;
        state.w97 = state.w97 & ~state.w131;
        // w112 = w125 ^ (w122 & ~w125), which is w125 | w122, before the w123 and w63 steps. w02
        // and w124 close this stretch, and w15 absorbs the result.
        state.w112 = state.w122 & ~state.w125;
        state.w112 = state.w125 ^ state.w112;
        state.w112 = state.w123 | state.w112;
        state.w112 = state.w63 ^ state.w112;
        state.w02 = state.w112 ^ state.w02;
        state.w124 = state.w02 ^ state.w124;
        state.w15 = state.w124 ^ state.w15;
        // w134 is built through w132 and w98 with the same w83 pattern, and pairs with w18, w19
        // and w24 in the steps below.
        state.w132 = state.w83 & ~state.w132;
        state.w132 = state.w133 ^ state.w132;
        state.w98 = state.w132 ^ state.w98;
        state.w134 = state.w98 ^ state.w134;
        state.w135 = state.w134 | state.w135;
        state.w135 = state.w136 ^ state.w135;
        state.w135 = state.w76 & ~state.w135;
        // w136 = w18 & w134 and w98 = w134 & ~w18 split each lane of w134 by w18; for w134=1 and
        // w18=0, only w98 is 1.
        state.w136 = state.w18 & state.w134;
        state.w98 = state.w134 & ~state.w136;
        state.w132 = state.w19 | state.w98;
        state.w132 = state.w136 ^ state.w132;
        state.w133 = state.w24 | state.w132;
        state.w124 = state.w24 | state.w98;
        state.w10 = state.w98 ^ state.w10;
        state.w98 = state.w98 ^ state.w19;
        // w02 is built twice from w19 | w136, once XORed with w134 and once with w136, because the
        // first result is consumed into w17 before w02 is rebuilt.
        state.w02 = state.w19 | state.w136;
        state.w02 = state.w134 ^ state.w02;
        state.w17 = state.w136 ^ state.w17;
        state.w17 = state.w24 | state.w17;
        state.w17 = state.w02 ^ state.w17;
        state.w02 = state.w19 | state.w136;
        state.w02 = state.w136 ^ state.w02;
        state.w02 = state.w24 | state.w02;
        state.w112 = state.w19 | state.w136;
        // w63, w137, w138, w141, w143 and w144 each combine w134 with their incoming value or
        // another incoming field, and several are then gated by w76. The incoming values must be
        // read before these reloads.
        state.w63 = state.w137 & state.w134;
        state.w63 = state.w138 ^ state.w63;
        state.w63 = state.w76 & ~state.w63;
        state.w125 = state.w134 & ~state.w19;
        state.w65 = state.w24 | state.w125;
        state.w65 = state.w98 ^ state.w65;
        state.w137 = state.w137 & ~state.w134;
        state.w137 = state.w139 ^ state.w137;
        state.w135 = state.w137 ^ state.w135;
        state.w138 = state.w134 | state.w138;
        state.w138 = state.w140 ^ state.w138;
        state.w140 = state.w18 & ~state.w134;
        state.w141 = state.w134 | state.w141;
        state.w141 = state.w142 ^ state.w141;
        state.w63 = state.w141 ^ state.w63;
        state.w143 = state.w143 & state.w134;
        state.w143 = state.w139 ^ state.w143;
        // w139 = w18 ^ w134 replaces w139 only after its incoming value has fed w137 and w143.
        state.w139 = state.w18 ^ state.w134;
        state.w112 = state.w139 ^ state.w112;
        state.w112 = state.w112 & ~state.w24;
        state.w141 = state.w139 & ~state.w19;
        state.w137 = state.w19 | state.w139;
        state.w137 = state.w140 ^ state.w137;
        state.w23 = state.w137 ^ state.w23;
        state.w137 = state.w139 & ~state.w19;
        state.w137 = state.w18 ^ state.w137;
        state.w144 = state.w144 & ~state.w134;
        state.w144 = state.w142 ^ state.w144;
        state.w144 = state.w76 & state.w144;
        state.w144 = state.w138 ^ state.w144;
        state.w138 = state.w24 & ~state.w144;
        state.w138 = state.w135 ^ state.w138;
        state.w29 = state.w138 ^ state.w29;
        state.w144 = state.w144 & ~state.w24;
        state.w144 = state.w135 ^ state.w144;
        // w145 absorbs this chain. With w110, the next steps give w144 = w135 = w145 | w110, w138
        // = (w145 | w110) ^ w110, which equals w145 & ~w110, and w142 = w110 ^ w145.
        state.w145 = state.w144 ^ state.w145;
        state.w144 = state.w145 | state.w110;
        state.w135 = state.w145 | state.w110;
        state.w138 = state.w145 | state.w110;
        state.w138 = state.w110 ^ state.w138;
        state.w142 = state.w110 ^ state.w145;
        state.w146 = state.w146 & ~state.w134;
        state.w146 = state.w147 ^ state.w146;
        state.w146 = state.w76 & state.w146;
        state.w146 = state.w143 ^ state.w146;
        state.w143 = state.w24 | state.w146;
        state.w143 = state.w63 ^ state.w143;
        // w148 and w129 produce selectors: w143 = w129 & ~w148, w147 = w129 & ~w143 (which is w129
        // & w148), w140 = w148 & w129, w98 = w148 & ~w129, w42 = w129 | w148, w27 = w148 ^ w129
        // and w64 = w148 | w129. w117 then masks w98 and w64.
        state.w148 = state.w143 ^ state.w148;
        state.w143 = state.w129 & ~state.w148;
        state.w147 = state.w129 & ~state.w143;
        state.w140 = state.w148 & state.w129;
        state.w98 = state.w148 & ~state.w129;
        state.w42 = state.w129 | state.w98;
        state.w87 = state.w98 & state.w117;
        state.w39 = state.w98 & state.w117;
        state.w27 = state.w148 ^ state.w129;
        state.w64 = state.w148 | state.w129;
        state.w62 = state.w117 & ~state.w64;
        state.w37 = state.w117 & ~state.w64;
        state.w35 = state.w64 & state.w117;
        // w146 is combined with w24 a second time, by AND instead of the OR used for w143, and
        // w149 absorbs the result.
        state.w146 = state.w146 & state.w24;
        state.w146 = state.w63 ^ state.w146;
        state.w149 = state.w146 ^ state.w149;
        state.w146 = state.w134 & ~state.w19;
        state.w146 = state.w139 ^ state.w146;
        state.w02 = state.w146 ^ state.w02;
        // w146 = w134 & ~w18 becomes the base for several terms, each masked by ~w19 and XORed
        // with a different field.
        state.w146 = state.w134 & ~state.w18;
        state.w63 = state.w146 & ~state.w19;
        state.w63 = state.w136 ^ state.w63;
        state.w11 = state.w146 & ~state.w19;
        state.w11 = state.w146 ^ state.w11;
        state.w112 = state.w11 ^ state.w112;
        state.w146 = state.w146 & ~state.w19;
        state.w146 = state.w139 ^ state.w146;
        state.w133 = state.w146 ^ state.w133;
        state.w146 = state.w134 & ~state.w19;
        state.w146 = state.w136 ^ state.w146;
        state.w146 = state.w146 & ~state.w24;
        // w136 is reloaded as w134 | w18 only here. Every read above used w18 & w134, so moving
        // this step up would change w63, w146 and others.
        state.w136 = state.w134 | state.w18;
        state.w146 = state.w136 ^ state.w146;
        state.w139 = state.w136 & ~state.w19;
        state.w139 = state.w136 ^ state.w139;
        state.w139 = state.w24 & state.w139;
        state.w139 = state.w125 ^ state.w139;
        state.w125 = state.w19 | state.w136;
        state.w125 = state.w136 ^ state.w125;
        state.w11 = state.w24 | state.w125;
        state.w11 = state.w132 ^ state.w11;
        state.w124 = state.w125 ^ state.w124;
        state.w132 = state.w125 & state.w24;
        state.w53 = state.w136 & ~state.w134;
        state.w21 = state.w53 ^ state.w21;
        state.w132 = state.w53 ^ state.w132;
        state.w53 = state.w24 | state.w53;
        state.w53 = state.w125 ^ state.w53;
        state.w141 = state.w136 ^ state.w141;
        state.w141 = state.w24 | state.w141;
        state.w141 = state.w10 ^ state.w141;
        // w150 follows the same w83 pattern, and w78 absorbs the result. w78, w73, w51 and w50
        // then drive the steps below.
        state.w150 = state.w83 & ~state.w150;
        state.w150 = state.w151 ^ state.w150;
        state.w94 = state.w150 ^ state.w94;
        state.w78 = state.w94 ^ state.w78;
        state.w94 = state.w18 & ~state.w78;
        state.w94 = state.w78 ^ state.w94;
        state.w150 = state.w78 & ~state.w73;
        state.w151 = state.w78 ^ state.w73;
        // w10 = w78 & ~w51 and w13 = w51 & w78 split w78 by w51, and each is then split again by
        // w73 and w50.
        state.w10 = state.w78 & ~state.w51;
        state.w136 = state.w10 & ~state.w73;
        state.w69 = state.w10 ^ state.w69;
        state.w69 = state.w50 & ~state.w69;
        state.w10 = state.w78 & ~state.w46;
        state.w125 = state.w73 | state.w78;
        state.w13 = state.w51 & state.w78;
        state.w28 = state.w13 & ~state.w73;
        state.w136 = state.w13 ^ state.w136;
        state.w136 = state.w50 | state.w136;
        state.w125 = state.w13 ^ state.w125;
        state.w125 = state.w125 ^ state.w50;
        // Given w13 = w51 & w78, w06 = w78 & ~w13 equals w78 & ~w51.
        state.w06 = state.w78 & ~state.w13;
        state.w30 = state.w73 | state.w06;
        state.w40 = state.w30 & ~state.w50;
        state.w30 = state.w30 | state.w50;
        state.w150 = state.w06 ^ state.w150;
        state.w107 = state.w13 & ~state.w50;
        state.w92 = state.w78 & ~state.w50;
        state.w108 = state.w51 & ~state.w78;
        state.w104 = state.w108 & ~state.w73;
        state.w105 = state.w108 & ~state.w73;
        state.w105 = state.w78 ^ state.w105;
        state.w105 = state.w50 & state.w105;
        state.w105 = state.w06 ^ state.w105;
        state.w70 = state.w108 ^ state.w70;
        state.w70 = state.w70 & ~state.w50;
        // w108 is widened in steps, first w51 | w78, then w73 | that, then | w50, and each
        // intermediate value is read before the next widening.
        state.w108 = state.w51 | state.w78;
        state.w104 = state.w108 ^ state.w104;
        state.w92 = state.w104 ^ state.w92;
        state.w104 = state.w73 | state.w108;
        state.w104 = state.w13 ^ state.w104;
        state.w104 = state.w104 | state.w50;
        state.w104 = state.w108 ^ state.w104;
        state.w108 = state.w73 | state.w108;
        state.w69 = state.w108 ^ state.w69;
        state.w107 = state.w108 ^ state.w107;
        state.w108 = state.w108 | state.w50;
        state.w13 = state.w78 & ~state.w73;
        state.w101 = state.w13 & ~state.w50;
        state.w101 = state.w151 ^ state.w101;
        // w151 = w51 ^ w78 replaces the earlier w78 ^ w73, which was consumed into w101 just
        // above.
        state.w151 = state.w51 ^ state.w78;
        state.w26 = state.w73 | state.w151;
        state.w26 = state.w26 | state.w50;
        state.w12 = state.w73 | state.w151;
        state.w12 = state.w78 ^ state.w12;
        state.w26 = state.w12 ^ state.w26;
        state.w72 = state.w151 ^ state.w72;
        state.w108 = state.w72 ^ state.w108;
        state.w72 = state.w151 & ~state.w73;
        state.w72 = state.w50 & state.w72;
        state.w72 = state.w13 ^ state.w72;
        state.w68 = state.w151 ^ state.w68;
        state.w70 = state.w68 ^ state.w70;
        state.w28 = state.w151 ^ state.w28;
        state.w136 = state.w28 ^ state.w136;
        state.w151 = state.w151 ^ state.w73;
        state.w40 = state.w151 ^ state.w40;
        // w152 = w106 ^ (w152 & ~w83) inverts the usual mask direction. w89 and w90 follow, w114
        // gates w90, and w153 absorbs the result.
        state.w152 = state.w152 & ~state.w83;
        state.w152 = state.w106 ^ state.w152;
        state.w89 = state.w152 & ~state.w89;
        state.w89 = state.w90 ^ state.w89;
        state.w90 = state.w114 & state.w89;
        state.w90 = state.w85 ^ state.w90;
        state.w153 = state.w90 ^ state.w153;
        // w153, together with w78, w18 and w46, drives the steps below, which are gated by w154,
        // w155 and w156.
        state.w141 = state.w153 | state.w141;
        state.w141 = state.w21 ^ state.w141;
        state.w53 = state.w53 & ~state.w153;
        state.w53 = state.w132 ^ state.w53;
        state.w53 = state.w154 & ~state.w53;
        state.w132 = state.w18 & state.w153;
        state.w21 = state.w132 & ~state.w46;
        // w90 = w153 | w78, so w106 = w90 & ~w78 equals w153 & ~w78. w151, w28 and the rebuilt
        // w106 all start from w18 & ~w106.
        state.w90 = state.w153 | state.w78;
        state.w152 = state.w90 | state.w46;
        state.w106 = state.w90 & ~state.w78;
        state.w151 = state.w18 & ~state.w106;
        state.w28 = state.w18 & ~state.w106;
        state.w106 = state.w18 & ~state.w106;
        state.w106 = state.w78 ^ state.w106;
        state.w106 = state.w106 & ~state.w46;
        state.w68 = state.w18 & ~state.w90;
        state.w68 = state.w46 | state.w68;
        // w13 = w78 & w153, so w44 = w78 & ~w13 equals w78 & ~w153.
        state.w13 = state.w78 & state.w153;
        state.w28 = state.w13 ^ state.w28;
        state.w12 = state.w28 & ~state.w46;
        state.w44 = state.w78 & ~state.w13;
        state.w99 = state.w18 & state.w13;
        state.w99 = state.w13 ^ state.w99;
        state.w152 = state.w99 ^ state.w152;
        state.w124 = state.w124 & ~state.w153;
        state.w124 = state.w65 ^ state.w124;
        state.w124 = state.w154 & ~state.w124;
        state.w124 = state.w141 ^ state.w124;
        // w14 absorbs w124 and is read at once with w88, still w22 | w08, before w124 is reused.
        state.w14 = state.w124 ^ state.w14;
        state.w124 = state.w14 & state.w88;
        state.w137 = state.w137 & ~state.w153;
        state.w137 = state.w139 ^ state.w137;
        state.w137 = state.w154 & ~state.w137;
        state.w139 = state.w153 & ~state.w78;
        state.w141 = state.w18 & state.w139;
        state.w141 = state.w13 ^ state.w141;
        state.w21 = state.w141 ^ state.w21;
        state.w21 = state.w155 & state.w21;
        state.w21 = state.w152 ^ state.w21;
        state.w21 = state.w21 & ~state.w156;
        state.w141 = state.w155 & state.w141;
        state.w152 = state.w18 & state.w139;
        state.w152 = state.w90 ^ state.w152;
        state.w152 = state.w152 | state.w46;
        state.w152 = state.w94 ^ state.w152;
        state.w152 = state.w155 & ~state.w152;
        state.w63 = state.w153 | state.w63;
        state.w63 = state.w02 ^ state.w63;
        state.w137 = state.w63 ^ state.w137;
        // With w157 and w130, the steps give w137 = w130 ^ w157, then w63 and w137 both = w110 &
        // ~w137, and w02 = w130 ^ (w157 & ~w130), which equals w130 | w157.
        state.w157 = state.w137 ^ state.w157;
        state.w137 = state.w130 ^ state.w157;
        state.w63 = state.w110 & ~state.w137;
        state.w137 = state.w110 & ~state.w137;
        state.w02 = state.w157 & ~state.w130;
        state.w02 = state.w130 ^ state.w02;
        state.w94 = state.w18 & ~state.w153;
        state.w94 = state.w13 ^ state.w94;
        state.w12 = state.w94 ^ state.w12;
        state.w12 = state.w155 & ~state.w12;
        state.w94 = state.w18 & ~state.w153;
        state.w94 = state.w78 ^ state.w94;
        state.w94 = state.w94 & ~state.w46;
        state.w94 = state.w28 ^ state.w94;
        state.w94 = state.w155 & state.w94;
        // w28 = w78 & ~w153 is read into w13 and w90, narrowed with w18, and then rebuilt as w153
        // ^ w78.
        state.w28 = state.w78 & ~state.w153;
        state.w13 = state.w18 & state.w28;
        state.w13 = state.w153 ^ state.w13;
        state.w13 = state.w13 | state.w46;
        state.w90 = state.w28 ^ state.w18;
        state.w65 = state.w46 & state.w90;
        state.w65 = state.w132 ^ state.w65;
        state.w65 = state.w155 & state.w65;
        state.w132 = state.w90 & ~state.w46;
        state.w10 = state.w90 ^ state.w10;
        state.w94 = state.w10 ^ state.w94;
        state.w94 = state.w94 & ~state.w156;
        state.w28 = state.w18 & state.w28;
        state.w13 = state.w28 ^ state.w13;
        state.w13 = state.w155 & state.w13;
        state.w28 = state.w153 ^ state.w78;
        state.w10 = state.w18 & ~state.w28;
        state.w10 = state.w139 ^ state.w10;
        state.w10 = state.w46 & state.w10;
        state.w10 = state.w99 ^ state.w10;
        state.w10 = state.w155 & ~state.w10;
        state.w132 = state.w28 ^ state.w132;
        state.w65 = state.w132 ^ state.w65;
        state.w65 = state.w65 | state.w156;
        state.w132 = state.w28 ^ state.w46;
        state.w12 = state.w132 ^ state.w12;
        state.w94 = state.w12 ^ state.w94;
        // w09 absorbs this chain. The steps below combine w09 with w22, w14, w29, w86, w88, w20,
        // w54, w56, w61 and w113, and w09 | w22 is recomputed for each of w94, w12 and w99.
        state.w09 = state.w94 ^ state.w09;
        state.w94 = state.w09 | state.w22;
        state.w94 = state.w94 & ~state.w14;
        state.w12 = state.w22 & ~state.w09;
        state.w124 = state.w12 ^ state.w124;
        state.w124 = state.w29 & ~state.w124;
        state.w12 = state.w09 | state.w22;
        state.w12 = state.w88 ^ state.w12;
        state.w132 = state.w12 & state.w14;
        state.w12 = state.w12 & state.w14;
        state.w99 = state.w09 | state.w22;
        state.w99 = state.w56 ^ state.w99;
        state.w139 = state.w14 & ~state.w99;
        state.w43 = state.w09 | state.w43;
        state.w43 = state.w22 ^ state.w43;
        // w93 = w86 ^ (w86 & ~w09) equals w86 & w09; for w86=1 and w09=0 the two terms cancel to
        // 0.
        state.w93 = state.w86 & ~state.w09;
        state.w93 = state.w86 ^ state.w93;
        state.w01 = state.w93 & ~state.w22;
        state.w91 = state.w93 & ~state.w131;
        state.w84 = state.w88 & ~state.w09;
        state.w84 = state.w54 ^ state.w84;
        state.w12 = state.w84 ^ state.w12;
        state.w12 = state.w29 & ~state.w12;
        // w84 = (w09 | w86) ^ w86 equals w09 & ~w86, and w95 and w84 both take it masked by w22.
        state.w84 = state.w09 | state.w86;
        state.w84 = state.w86 ^ state.w84;
        state.w95 = state.w84 & state.w22;
        state.w84 = state.w84 & state.w22;
        // w48 is first w09 | w20, read by w80 and w132. It is then reused for w22 & ~w09, combined
        // with w113, w14, w20 and w29.
        state.w48 = state.w09 | state.w20;
        state.w80 = state.w14 | state.w48;
        state.w80 = state.w99 ^ state.w80;
        state.w124 = state.w80 ^ state.w124;
        state.w132 = state.w48 ^ state.w132;
        state.w132 = state.w29 & ~state.w132;
        // w20 still holds w08 & ~w22 from the selector steps when it is combined here.
        state.w20 = state.w09 | state.w20;
        state.w20 = state.w88 ^ state.w20;
        state.w139 = state.w20 ^ state.w139;
        state.w48 = state.w22 & ~state.w09;
        state.w48 = state.w113 ^ state.w48;
        state.w48 = state.w48 & ~state.w14;
        state.w48 = state.w20 ^ state.w48;
        state.w48 = state.w29 & state.w48;
        state.w80 = state.w61 & ~state.w09;
        state.w80 = state.w08 ^ state.w80;
        state.w94 = state.w80 ^ state.w94;
        state.w12 = state.w94 ^ state.w12;
        state.w94 = state.w61 & ~state.w09;
        state.w99 = state.w09 | state.w86;
        state.w99 = state.w22 & ~state.w99;
        state.w99 = state.w131 | state.w99;
        state.w82 = state.w09 | state.w88;
        state.w81 = state.w09 | state.w54;
        state.w81 = state.w56 ^ state.w81;
        state.w81 = state.w14 & ~state.w81;
        state.w81 = state.w82 ^ state.w81;
        state.w48 = state.w81 ^ state.w48;
        // w88 is still w22 | w08 here. w88 ^ w09 is masked by w14, folded with w81 = w54 ^ (w09 |
        // w54), which is w09 & ~w54, and then gated by w29.
        state.w88 = state.w88 ^ state.w09;
        state.w88 = state.w88 & state.w14;
        state.w81 = state.w09 | state.w54;
        state.w81 = state.w54 ^ state.w81;
        state.w88 = state.w81 ^ state.w88;
        state.w88 = state.w29 & state.w88;
        state.w82 = state.w81 & ~state.w14;
        state.w82 = state.w20 ^ state.w82;
        state.w132 = state.w82 ^ state.w132;
        // w61 still holds w22 & ~w08. Masking it by ~w09 and XORing in w56 (w08 & w22) gives the
        // new w61.
        state.w61 = state.w61 & ~state.w09;
        state.w61 = state.w56 ^ state.w61;
        state.w56 = state.w14 & ~state.w61;
        state.w56 = state.w43 ^ state.w56;
        state.w43 = state.w09 | state.w08;
        state.w43 = state.w14 & ~state.w43;
        state.w43 = state.w80 ^ state.w43;
        state.w88 = state.w43 ^ state.w88;
        state.w43 = state.w09 | state.w86;
        state.w80 = state.w14 & ~state.w09;
        state.w80 = state.w94 ^ state.w80;
        state.w80 = state.w29 & ~state.w80;
        state.w80 = state.w56 ^ state.w80;
        // w56 is reused as w86 ^ w09 after its w08 & w22 value has been read by w99, w81 and w61.
        state.w56 = state.w86 ^ state.w09;
        state.w01 = state.w56 ^ state.w01;
        state.w01 = state.w131 | state.w01;
        state.w54 = state.w54 ^ state.w09;
        state.w54 = state.w54 & state.w14;
        state.w54 = state.w81 ^ state.w54;
        state.w54 = state.w29 & ~state.w54;
        state.w54 = state.w139 ^ state.w54;
        // w113 still holds w08 & ~w22 here. It is combined with w09, w14, w61 and w29, and then
        // rebuilt and finally gated by w131.
        state.w139 = state.w113 ^ state.w09;
        state.w139 = state.w14 & ~state.w139;
        state.w139 = state.w61 ^ state.w139;
        state.w139 = state.w29 & state.w139;
        state.w113 = state.w113 & ~state.w09;
        state.w113 = state.w22 ^ state.w113;
        state.w113 = state.w14 & ~state.w113;
        state.w139 = state.w113 ^ state.w139;
        state.w113 = state.w86 & ~state.w09;
        state.w113 = state.w22 | state.w113;
        state.w113 = state.w56 ^ state.w113;
        state.w113 = state.w131 | state.w113;
        // w151, w68 and w152 close out the w153 steps, using w28 = w153 ^ w78 from above.
        state.w151 = state.w28 ^ state.w151;
        state.w68 = state.w151 ^ state.w68;
        state.w152 = state.w68 ^ state.w152;
        state.w68 = state.w46 & state.w28;
        state.w68 = state.w90 ^ state.w68;
        state.w13 = state.w68 ^ state.w13;
        state.w65 = state.w13 ^ state.w65;
        // w158 absorbs the chain. With the w130 and w111 selectors (w25, w128, w126, w66, w38,
        // w96), it drives the steps below, which are gated by w05, w148 and w118.
        state.w158 = state.w65 ^ state.w158;
        // w65 and w13 both start as w25 & ~w158, where w25 is still w130 | w111, and w13 then adds
        // w38.
        state.w65 = state.w25 & ~state.w158;
        state.w13 = state.w25 & ~state.w158;
        state.w13 = state.w38 ^ state.w13;
        state.w68 = state.w05 & state.w13;
        state.w90 = state.w128 & ~state.w158;
        state.w90 = state.w05 & state.w90;
        state.w151 = state.w126 & ~state.w158;
        state.w151 = state.w66 ^ state.w151;
        state.w151 = state.w148 & ~state.w151;
        state.w61 = state.w158 | state.w130;
        state.w61 = state.w111 ^ state.w61;
        state.w61 = state.w05 & state.w61;
        state.w81 = state.w130 & ~state.w158;
        state.w81 = state.w111 ^ state.w81;
        state.w94 = state.w130 & ~state.w158;
        state.w94 = state.w25 ^ state.w94;
        state.w94 = state.w05 & state.w94;
        state.w82 = state.w130 & ~state.w158;
        state.w82 = state.w38 ^ state.w82;
        state.w94 = state.w82 ^ state.w94;
        state.w94 = state.w148 & ~state.w94;
        state.w82 = state.w158 | state.w128;
        state.w20 = state.w05 & ~state.w82;
        state.w77 = state.w126 ^ state.w158;
        state.w90 = state.w77 ^ state.w90;
        state.w77 = state.w25 & ~state.w158;
        state.w77 = state.w130 ^ state.w77;
        state.w77 = state.w77 | state.w05;
        state.w77 = state.w81 ^ state.w77;
        // w79 gathers w96 ^ w158 under the w05 and w148 masks and is read once more, into w61, at
        // the end of this stretch.
        state.w79 = state.w96 ^ state.w158;
        state.w79 = state.w05 & state.w79;
        state.w79 = state.w65 ^ state.w79;
        state.w79 = state.w148 & ~state.w79;
        state.w79 = state.w77 ^ state.w79;
        state.w77 = state.w158 | state.w96;
        state.w77 = state.w05 & state.w77;
        state.w77 = state.w13 ^ state.w77;
        state.w151 = state.w77 ^ state.w151;
        state.w77 = state.w130 & ~state.w158;
        state.w77 = state.w96 ^ state.w77;
        state.w77 = state.w05 & ~state.w77;
        state.w126 = state.w126 & ~state.w158;
        state.w126 = state.w25 ^ state.w126;
        // w25 is reused here, since its w130 | w111 value was last read into w126 just above.
        state.w25 = state.w158 | state.w130;
        state.w25 = state.w128 ^ state.w25;
        state.w25 = state.w25 | state.w05;
        state.w25 = state.w82 ^ state.w25;
        state.w25 = state.w148 & state.w25;
        state.w25 = state.w90 ^ state.w25;
        state.w25 = state.w118 & ~state.w25;
        state.w38 = state.w158 | state.w38;
        state.w38 = state.w128 ^ state.w38;
        state.w68 = state.w38 ^ state.w68;
        state.w38 = state.w66 ^ state.w158;
        state.w90 = state.w05 & state.w38;
        state.w90 = state.w81 ^ state.w90;
        state.w81 = state.w38 ^ state.w05;
        state.w94 = state.w81 ^ state.w94;
        // w25 ends as the w148- and w118-gated terms combined with w94 and w155. It replaces its
        // old value outright, unlike w116, w32 and w159 below, which are XOR-updated.
        state.w25 = state.w94 ^ state.w25;
        state.w25 = state.w25 ^ state.w155;
        state.w38 = state.w05 & ~state.w38;
        state.w38 = state.w126 ^ state.w38;
        state.w38 = state.w148 & state.w38;
        state.w38 = state.w66 ^ state.w38;
        state.w38 = state.w118 & ~state.w38;
        state.w66 = state.w130 & ~state.w158;
        state.w66 = state.w130 ^ state.w66;
        state.w77 = state.w66 ^ state.w77;
        state.w77 = state.w148 & ~state.w77;
        state.w77 = state.w68 ^ state.w77;
        state.w38 = state.w77 ^ state.w38;
        // w116 takes the combined w38 and w77 term as an XOR update; it served as a gate in the
        // w115 steps before this.
        state.w116 = state.w38 ^ state.w116;
        state.w38 = state.w158 | state.w111;
        state.w38 = state.w128 ^ state.w38;
        state.w61 = state.w38 ^ state.w61;
        state.w61 = state.w148 & ~state.w61;
        state.w61 = state.w90 ^ state.w61;
        state.w61 = state.w61 & state.w118;
        state.w61 = state.w79 ^ state.w61;
        // w32 is XOR-updated here after acting as a mask in both the w31 and the w121 steps, so
        // all of those reads used its incoming value.
        state.w32 = state.w61 ^ state.w32;
        state.w61 = state.w158 | state.w130;
        state.w20 = state.w61 ^ state.w20;
        state.w96 = state.w96 & ~state.w158;
        state.w96 = state.w148 & state.w96;
        state.w96 = state.w20 ^ state.w96;
        state.w96 = state.w118 & state.w96;
        state.w96 = state.w151 ^ state.w96;
        // w159 absorbs the w96 chain after it is gated by w148 and w118 and combined with w20 and
        // w151.
        state.w159 = state.w96 ^ state.w159;
        // w28, still w153 ^ w78, is masked by w18 and combined with w44, still w78 & ~w153.
        state.w28 = state.w18 & state.w28;
        state.w28 = state.w44 ^ state.w28;
        state.w141 = state.w28 ^ state.w141;
        state.w141 = state.w156 | state.w141;
        state.w141 = state.w152 ^ state.w141;
        // w160 absorbs the final chain, and the last steps combine it with w145 and w110: w141 =
        // w160 | w110, w152 = (w145 | w160 | w110) ^ w110, w28 = (w145 | w160) ^ w160 (which is
        // w145 & ~w160), and w44 = w160 & ~w145. These values stay in the state when the method
        // returns.
        state.w160 = state.w141 ^ state.w160;
        state.w141 = state.w160 | state.w110;
        state.w152 = state.w145 | state.w141;
        state.w152 = state.w110 ^ state.w152;
        state.w28 = state.w145 | state.w160;
        state.w28 = state.w160 ^ state.w28;
        state.w44 = state.w160 & ~state.w145;
    }
}
