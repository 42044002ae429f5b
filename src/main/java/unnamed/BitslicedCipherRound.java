/*
 * Evaluates one fixed network of AND, OR, XOR and AND-NOT gates over the numbered word fields of a
 * CipherState that is held by reference. The single method runs a long, strict sequence of
 * assignments. Each one reads fields and writes exactly one, so a field often acts as an input,
 * then as scratch, then as an output. Swapping any two statements that touch a common field
 * changes the result. Only bitwise operators appear, with no shifts or arithmetic, so bit i of
 * every result depends only on bit i of its operands, and a W-bit word evaluates W independent
 * copies of the circuit at once.
 */
package unnamed;

/**
 * Package-private and final, so the gate sequence cannot be overridden. It keeps no data of its
 * own beyond the state reference, so two instances built on one CipherState operate on the very
 * same fields.
 */
final class BitslicedCipherRound implements BlockProcessor {
    
    /**
     * Every value the circuit reads and writes lives in this object. The reference is fixed at
     * construction and is the only channel between this round and the rest of the program.
     */
    private final CipherState state;
    
    /**
     * Stores the caller's reference as given, which Java does without copying the object. Writes
     * made by processBlock are therefore visible to every other holder of the same CipherState, and
     * their writes are visible here. A null argument is accepted and only fails, with a
     * NullPointerException, on the first field access in processBlock.
     */
    BitslicedCipherRound(CipherState cipherState) {
        state = cipherState;
    }
    
    /**
     * Evaluates a fixed bitsliced boolean circuit over the words held in the shared state.
     * The byte arrays are not used.
     */
    @Override
    public final void processBlock(byte[] input, byte[] output) {
        // The first statement folds in the v14 left in the state by earlier code, so the result
        // depends on that prior value as well as on v2. For example, with 4-bit lanes v2=0110 and
        // v14=1010, v14 becomes 1100. The next line then keeps only those bits of v3 that are zero
        // in that word: with v3=1100 it gives 0000.
        state.v14 = state.v2 ^ state.v14;
        state.v14 = state.v3 & ~state.v14;
        state.v14 = state.v4 ^ state.v14;
        // v5 is the one field of the early inputs updated in place, and nothing in the method
        // reassigns it afterward. Every later read of v5 sees this updated word, and it serves as
        // a fixed selector for many masks below.
        state.v5 = state.v14 ^ state.v5;
        // v14 is reused as scratch only after its previous value was folded into v5. Running this
        // line above the v5 update would feed v6 | v5 into v5 instead.
        state.v14 = state.v6 | state.v5;
        state.v4 = state.v7 | state.v5;
        // v2 holds v5 & v7 here. The pair v23 = v5 & ~v7 and v24 = v5 & ~v23 further down yields
        // the same product by another route. With v5=1110 and v7=1010, v23 is 0100, and v5 & ~v23
        // = 1110 & 1011 = 1010, which equals v5 & v7.
        state.v2 = state.v5 & state.v7;
        state.v8 = state.v9 & state.v2;
        state.v10 = state.v7 ^ state.v5;
        state.v11 = state.v9 & ~state.v10;
        state.v11 = state.v4 ^ state.v11;
        // Together with the next line this reduces to v10 & ~v9. Where v9 is 1, the AND copies v10
        // and the XOR cancels it to 0. Where v9 is 0, the AND is 0 and v10 passes through. For
        // v9=1100 and v10=1010 the result is 0010.
        state.v12 = state.v9 & state.v10;
        state.v12 = state.v10 ^ state.v12;
        state.v13 = state.v9 & ~state.v10;
        state.v39 = state.v10 ^ state.v9;
        state.v15 = state.v9 & ~state.v5;
        state.v16 = state.v9 & state.v5;
        state.v16 = state.v4 ^ state.v16;
        // v4 was already consumed as the OR term in v16 on the previous line. It is overwritten
        // only afterwards, so reversing the two statements would change v16.
        state.v4 = state.v9 & state.v5;
        state.v4 = state.v2 ^ state.v4;
        state.v2 = state.v5 & state.v6;
        state.v17 = state.v7 & ~state.v5;
        state.v18 = state.v9 & ~state.v17;
        state.v19 = state.v17 | state.v5;
        state.v20 = state.v9 & state.v19;
        state.v20 = state.v17 ^ state.v20;
        // v21 mixes its value on entry with v19, which here is v17 | v5. Nothing reassigns v21
        // until the much later product v130 & v65. The three reads in the v124 section therefore
        // all see this value.
        state.v21 = state.v19 ^ state.v21;
        state.v19 = state.v9 & state.v19;
        state.v19 = state.v10 ^ state.v19;
        state.v17 = state.v9 & ~state.v17;
        state.v10 = state.v9 & state.v5;
        state.v10 = state.v7 ^ state.v10;
        state.v22 = state.v9 & ~state.v5;
        state.v23 = state.v5 & ~state.v7;
        state.v24 = state.v5 & ~state.v23;
        state.v18 = state.v24 ^ state.v18;
        // v25 is updated from its own entry value. The result is narrowed later by AND-NOT under
        // the refreshed v73 and then merged with v17 in the v124 section.
        state.v25 = state.v24 ^ state.v25;
        state.v24 = state.v9 & ~state.v23;
        state.v24 = state.v23 ^ state.v24;
        state.v22 = state.v23 ^ state.v22;
        state.v26 = state.v9 & ~state.v23;
        state.v26 = state.v5 ^ state.v26;
        state.v27  = state.v23 ^ state.v9;
        // v28 takes the v29 present on entry. v29 is written only once, near the end of the v85
        // section, so this block always works with the incoming v29 and not with the one the round
        // produces.
        state.v28 = state.v29 ^ state.v28;
        // A pattern that recurs throughout starts here. A chain of masked gates builds a term, and
        // that term is XORed into a field while keeping the field's previous value, as with v35
        // and then v36. Fields written that way end up depending on their own entry value. Fields
        // that are simply overwritten behave as scratch.
        state.v30 = state.v28 & state.v31;
        state.v30 = state.v32 ^ state.v30;
        state.v30 = state.v33 & ~state.v30;
        state.v30 = state.v34 ^ state.v30;
        state.v35 = state.v30 ^ state.v35;
        state.v36 = state.v35 ^ state.v36;
        state.v37 = state.v28 ^ state.v37;
        state.v37 = state.v33 & ~state.v37;
        state.v37 = state.v38 ^ state.v37;
        // v40 is read here with its entry value. It is updated only once, much later, and from
        // that point the masks built around v107 and v29 use the new word.
        state.v37 = state.v37 & ~state.v40;
        state.v41 = state.v28 ^ state.v41;
        state.v42 = state.v41 ^ state.v42;
        state.v37 = state.v42 ^ state.v37;
        // v43 is written only here. From now on it is the AND or AND-NOT mask for the v123/v7
        // terms and for several v124 terms, so this update has to come before all of them.
        state.v43 = state.v37 ^ state.v43;
        // v44 is narrowed by the entry v45, which is refreshed only later. This v44 is read again
        // when v84 and v139 are formed, before v44 is reused as scratch in the v144 chain.
        state.v44 = state.v44 & ~state.v45;
        state.v46 = state.v44 ^ state.v46;
        state.v47 = state.v46 ^ state.v47;
        state.v47 = state.v48 & ~state.v47;
        state.v47 = state.v49 ^ state.v47;
        // v50 is refreshed here and acts as the selector for the products that follow. v47 is
        // overwritten with v51 ^ v50 only after its masked value went into v50, so these two lines
        // cannot be exchanged.
        state.v50 = state.v47 ^ state.v50;
        state.v47 = state.v51 ^ state.v50;
        state.v52 = state.v50 & ~state.v52;
        state.v53 = state.v50 & state.v53;
        state.v53 = state.v54 ^ state.v53;
        state.v53 = state.v55 & ~state.v53;
        state.v54 = state.v50 & ~state.v56;
        state.v54 = state.v57 ^ state.v54;
        state.v54 = state.v55 & state.v54;
        state.v57 = state.v50 & state.v58;
        state.v57 = state.v59 ^ state.v57;
        state.v60 = state.v50 & state.v60;
        state.v60 = state.v55 & state.v60;
        state.v60 = state.v52 ^ state.v60;
        // These OR steps read v61 as it was on entry. v61 is rewritten after the v124 section, and
        // the AND-NOT v61 gates in the final v55 section see that rewritten value instead.
        state.v60 = state.v61 | state.v60;
        state.v62 = state.v50 & state.v62;
        state.v62 = state.v63 ^ state.v62;
        state.v64 = state.v50 & state.v64;
        state.v64 = state.v55 & ~state.v64;
        state.v65 = state.v50 & ~state.v65;
        state.v65 = state.v51 ^ state.v65;
        state.v65 = state.v55 & ~state.v65;
        state.v65 = state.v62 ^ state.v65;
        state.v65 = state.v61 | state.v65;
        state.v66 = state.v50 & ~state.v66;
        state.v66 = state.v67 ^ state.v66;
        state.v53 = state.v66 ^ state.v53;
        state.v65 = state.v53 ^ state.v65;
        // v68 is written only here and is immediately paired with v36 in every combination: v68 &
        // ~v36, v36 | v68, v68 & v36 and v36 & ~v68. v66 = v53 & ~v36 equals v65, because v53 is
        // v36 | v68. These words are reused once v130 and v132 are refreshed.
        state.v68 = state.v65 ^ state.v68;
        // v2 still holds v5 & v6 from the top of the method. Here it is cleared from v68, and the
        // result is later XORed with v14 in the v154 section.
        state.v2 = state.v68 & ~state.v2;
        state.v65 = state.v68 & ~state.v36;
        state.v53 = state.v36 | state.v68;
        state.v66 = state.v53 & ~state.v36;
        state.v67 = state.v68 & state.v36;
        state.v62 = state.v36 & ~state.v68;
        state.v69 = state.v50 & state.v69;
        state.v69 = state.v70 ^ state.v69;
        state.v54 = state.v69 ^ state.v54;
        state.v54 = state.v61 | state.v54;
        state.v71 = state.v50 & ~state.v71;
        state.v71 = state.v72 ^ state.v71;
        state.v71 = state.v55 & state.v71;
        state.v71 = state.v57 ^ state.v71;
        state.v54 = state.v71 ^ state.v54;
        // v73 is written only here and is never reassigned. In the v124 section it gates the
        // pieces that build v4, v15, v23, v27 and v22, so those pieces depend on this exact
        // update.
        state.v73 = state.v54 ^ state.v73;
        state.v25 = state.v73 & ~state.v25;
        state.v74 = state.v50 & state.v74;
        state.v74 = state.v75 ^ state.v74;
        state.v74 = state.v55 & state.v74;
        state.v74 = state.v47 ^ state.v74;
        state.v76 = state.v50 & ~state.v76;
        state.v76 = state.v77 ^ state.v76;
        state.v78 = state.v50 & ~state.v78;
        state.v78 = state.v79 ^ state.v78;
        state.v78 = state.v55 & ~state.v78;
        state.v78 = state.v76 ^ state.v78;
        state.v78 = state.v78 & ~state.v61;
        state.v78 = state.v74 ^ state.v78;
        // v80 is written only once and is read many times afterward. v78 starts as v80 | v81 and
        // is extended by XOR in the v85 section.
        state.v80 = state.v78 ^ state.v80;
        state.v78 = state.v80 | state.v81;
        state.v82 = state.v82 & ~state.v50;
        state.v82 = state.v63 ^ state.v82;
        state.v64 = state.v82 ^ state.v64;
        state.v60 = state.v64 ^ state.v60;
        state.v83 = state.v60 ^ state.v83;
        // This v84 chain uses the v44 produced near the top and the entry v85, because v85 is
        // refreshed only after the v152 chain.
        state.v84 = state.v84 & ~state.v44;
        state.v84 = state.v85 & ~state.v84;
        state.v84 = state.v86 ^ state.v84;
        state.v87 = state.v84 ^ state.v87;
        // v88 is refreshed and becomes the selector for a long run of products. Some products,
        // such as v88 & v3 and v88 & ~v3, are formed several times into different fields. Each
        // earlier copy has already been folded into another term by the time the product is needed
        // again.
        state.v88 = state.v87 ^ state.v88;
        state.v87 = state.v88 & ~state.v89;
        state.v87 = state.v90 ^ state.v87;
        state.v84 = state.v87 & ~state.v91;
        state.v87 = state.v91 | state.v87;
        state.v86 = state.v92 ^ state.v88;
        state.v60 = state.v86 & ~state.v91;
        state.v93 = state.v86 ^ state.v93;
        state.v64 = state.v94 ^ state.v88;
        state.v64 = state.v64 & ~state.v91;
        state.v82 = state.v88 & state.v3;
        state.v82 = state.v90 ^ state.v82;
        // v95 is ORed with v88 while still holding its entry value and only then reused. v97,
        // v102, v117, v100 and v119 follow the same read-then-refresh form, each combining its own
        // entry value with v88.
        state.v95 = state.v95 | state.v88;
        state.v95 = state.v96 ^ state.v95;
        state.v97 = state.v88 | state.v97;
        state.v97 = state.v98 ^ state.v97;
        state.v97 = state.v99 | state.v97;
        state.v98 = state.v100 ^ state.v88;
        state.v101 = state.v98 ^ state.v101;
        state.v98 = state.v88 & ~state.v3;
        state.v98 = state.v92 ^ state.v98;
        state.v102 = state.v102 | state.v88;
        state.v102 = state.v103 ^ state.v102;
        state.v96 = state.v104 | state.v88;
        state.v96 = state.v99 | state.v96;
        state.v63 = state.v88 & state.v90;
        state.v74 = state.v63 & ~state.v91;
        state.v76 = state.v88 & state.v105;
        state.v76 = state.v105 ^ state.v76;
        state.v60 = state.v76 ^ state.v60;
        state.v76 = state.v88 & ~state.v106;
        state.v76 = state.v90 ^ state.v76;
        state.v84 = state.v76 ^ state.v84;
        state.v84 = state.v107 | state.v84;
        state.v108 = state.v88 & state.v108;
        state.v108 = state.v109 ^ state.v108;
        state.v76 = state.v110 & ~state.v88;
        state.v76 = state.v111 ^ state.v76;
        state.v76 = state.v76 & ~state.v99;
        state.v76 = state.v112 ^ state.v76;
        state.v76 = state.v113 & ~state.v76;
        state.v76 = state.v101 ^ state.v76;
        // v114 is written only here. It stays fixed afterward and is applied as the last mask in
        // both the v85 section and the v181 section.
        state.v114 = state.v76 ^ state.v114;
        state.v76 = state.v88 & state.v105;
        state.v76 = state.v76 & ~state.v91;
        state.v101 = state.v88 & ~state.v105;
        state.v101 = state.v90 ^ state.v101;
        state.v101 = state.v101 & ~state.v91;
        state.v101 = state.v98 ^ state.v101;
        state.v101 = state.v101 & ~state.v107;
        state.v101 = state.v82 ^ state.v101;
        state.v101 = state.v115 | state.v101;
        state.v82 = state.v88 & state.v109;
        state.v96 = state.v82 ^ state.v96;
        state.v96 = state.v113 & state.v96;
        state.v82 = state.v88 & ~state.v3;
        state.v82 = state.v116 ^ state.v82;
        state.v98 = state.v91 | state.v82;
        state.v76 = state.v82 ^ state.v76;
        state.v117 = state.v117 | state.v88;
        state.v117 = state.v118 ^ state.v117;
        state.v117 = state.v117 & ~state.v99;
        state.v117 = state.v95 ^ state.v117;
        state.v95 = state.v88 & state.v3;
        state.v95 = state.v116 ^ state.v95;
        state.v64 = state.v95 ^ state.v64;
        state.v64 = state.v107 | state.v64;
        state.v64 = state.v60 ^ state.v64;
        state.v64 = state.v64 | state.v115;
        state.v60 = state.v88 & state.v92;
        state.v60 = state.v116 ^ state.v60;
        state.v119 = state.v88 & state.v119;
        state.v119 = state.v120 ^ state.v119;
        state.v97 = state.v119 ^ state.v97;
        state.v119 = state.v88 & ~state.v116;
        state.v119 = state.v92 ^ state.v119;
        state.v121 = state.v119 ^ state.v121;
        state.v74 = state.v119 ^ state.v74;
        state.v74 = state.v74 & ~state.v107;
        // v100 is read here for the first time. Its earlier mention in v98 = v100 ^ v88 also used
        // the entry value, because nothing writes v100 in between.
        state.v100 = state.v100 | state.v88;
        state.v100 = state.v120 ^ state.v100;
        state.v100 = state.v99 | state.v100;
        state.v100 = state.v102 ^ state.v100;
        state.v100 = state.v113 & state.v100;
        state.v100 = state.v97 ^ state.v100;
        state.v122 = state.v100 ^ state.v122;
        state.v100 = state.v88 & state.v105;
        state.v100 = state.v106 ^ state.v100;
        state.v106 = state.v91 & ~state.v100;
        state.v106 = state.v119 ^ state.v106;
        state.v106 = state.v106 & ~state.v107;
        state.v106 = state.v76 ^ state.v106;
        state.v106 = state.v115 | state.v106;
        state.v100 = state.v91 | state.v100;
        state.v100 = state.v63 ^ state.v100;
        state.v100 = state.v107 | state.v100;
        state.v100 = state.v121 ^ state.v100;
        state.v100 = state.v100 & ~state.v115;
        state.v121 = state.v88 & ~state.v89;
        state.v121 = state.v91 | state.v121;
        state.v121 = state.v60 ^ state.v121;
        state.v84 = state.v121 ^ state.v84;
        state.v101 = state.v84 ^ state.v101;
        // v123 is refreshed and v101 = v123 ^ v81 starts a set of masks over v123, v81 and v7.
        // v121 and v63 both receive v81 & ~v123. v121 is combined with v7 at once, while v63 is
        // kept until the v181 section.
        state.v123 = state.v101 ^ state.v123;
        state.v101 = state.v123 ^ state.v81;
        state.v84 = state.v101 & ~state.v7;
        state.v121 = state.v81 & ~state.v123;
        state.v60 = state.v121 & state.v7;
        state.v63 = state.v81 & ~state.v123;
        // With the next line this reduces to v123 & ~v81: the AND keeps the common bits and the
        // XOR clears exactly those. For v123=0110 and v81=0011, the AND is 0010 and the result is
        // 0100.
        state.v76 = state.v81 & state.v123;
        state.v76 = state.v123 ^ state.v76;
        state.v84 = state.v76 ^ state.v84;
        state.v84 = state.v43 & ~state.v84;
        state.v110 = state.v88 & ~state.v110;
        state.v110 = state.v109 ^ state.v110;
        state.v110 = state.v99 | state.v110;
        state.v110 = state.v108 ^ state.v110;
        state.v110 = state.v113 & ~state.v110;
        state.v110 = state.v117 ^ state.v110;
        // v124 is written only here and drives the block that follows. Each of v4, v17, v15, v23,
        // v27, v22, v8 and v16 is masked by v124 and XORed with a partner built from v5, v7 and v9
        // at the top. It is then gated by v73 or v43.
        state.v124 = state.v110 ^ state.v124;
        state.v4 = state.v4 & state.v124;
        state.v4 = state.v11 ^ state.v4;
        state.v4 = state.v73 & ~state.v4;
        state.v17 = state.v124 | state.v17;
        state.v17 = state.v11 ^ state.v17;
        state.v25 = state.v17 ^ state.v25;
        state.v15 = state.v15 & ~state.v124;
        state.v15 = state.v21 ^ state.v15;
        state.v15 = state.v73 & state.v15;
        state.v17 = state.v18 & state.v124;
        state.v17 = state.v13 ^ state.v17;
        state.v4 = state.v17 ^ state.v4;
        state.v4 = state.v43 & ~state.v4;
        state.v4 = state.v25 ^ state.v4;
        // v183 absorbs the first finished term of the v124 block. This updated word is the mask
        // for the v29-selected terms much later, so this statement must stay ahead of them.
        state.v183 = state.v4 ^ state.v183;
        state.v4 = state.v124 & state.v21;
        state.v4 = state.v7 ^ state.v4;
        state.v27 = state.v124 & ~state.v27;
        state.v27 = state.v125 ^ state.v27;
        state.v27 = state.v73 & ~state.v27;
        state.v23 = state.v23 & state.v124;
        state.v23 = state.v20 ^ state.v23;
        state.v23 = state.v73 & ~state.v23;
        state.v23 = state.v4 ^ state.v23;
        state.v4 = state.v22 & state.v124;
        state.v4 = state.v24 ^ state.v4;
        state.v4 = state.v73 & state.v4;
        state.v24 = state.v124 | state.v7;
        state.v24 = state.v39 ^ state.v24;
        state.v20 = state.v124 & ~state.v39;
        state.v20 = state.v10 ^ state.v20;
        state.v20 = state.v73 & state.v20;
        state.v20 = state.v24 ^ state.v20;
        state.v26 = state.v26 & ~state.v124;
        state.v26 = state.v21 ^ state.v26;
        state.v18 = state.v124 & ~state.v18;
        state.v18 = state.v7 ^ state.v18;
        state.v27 = state.v18 ^ state.v27;
        state.v27 = state.v43 & ~state.v27;
        state.v27 = state.v20 ^ state.v27;
        // v113 still holds its entry value here. It is reused as scratch only after the v152
        // chain. The v27 produced here is paired with v138 and v167 further down.
        state.v27 = state.v27 ^ state.v113;
        state.v16 = state.v124 & ~state.v16;
        state.v16 = state.v39 ^ state.v16;
        state.v15 = state.v16 ^ state.v15;
        state.v8 = state.v8 & state.v124;
        state.v8 = state.v12 ^ state.v8;
        state.v4 = state.v8 ^ state.v4;
        state.v4 = state.v43 & ~state.v4;
        state.v4 = state.v23 ^ state.v4;
        state.v126 = state.v4 ^ state.v126;
        state.v22 = state.v22 & state.v124;
        state.v22 = state.v19 ^ state.v22;
        state.v22 = state.v73 & ~state.v22;
        state.v22 = state.v26 ^ state.v22;
        state.v22 = state.v43 & state.v22;
        state.v22 = state.v15 ^ state.v22;
        // v61 is updated from the last v124 term. Gates above this line saw the entry v61, and
        // those below, including the AND-NOT v61 steps near the end, see this one.
        state.v61 = state.v22 ^ state.v61;
        state.v103 = state.v88 & ~state.v103;
        state.v103 = state.v104 ^ state.v103;
        state.v103 = state.v103 & ~state.v99;
        state.v104 = state.v88 & ~state.v105;
        state.v104 = state.v116 ^ state.v104;
        state.v104 = state.v104 & state.v91;
        state.v104 = state.v86 ^ state.v104;
        state.v86 = state.v88 & ~state.v3;
        state.v86 = state.v94 ^ state.v86;
        state.v98 = state.v86 ^ state.v98;
        state.v74 = state.v98 ^ state.v74;
        state.v100 = state.v74 ^ state.v100;
        // v45 is refreshed from the v100/v74/v98 chain. Reads of v45 above this line use the entry
        // value, and those in the v85 section below use this one.
        state.v45 = state.v100 ^ state.v45;
        state.v94 = state.v88 & state.v94;
        state.v94 = state.v105 ^ state.v94;
        state.v94 = state.v91 | state.v94;
        state.v94 = state.v82 ^ state.v94;
        state.v94 = state.v94 & ~state.v107;
        state.v94 = state.v104 ^ state.v94;
        state.v106 = state.v94 ^ state.v106;
        // v127 is refreshed, and the two statements after it derive v106 = v127 | v128 and v94 =
        // v129 & ~v127 from the new value.
        state.v127 = state.v106 ^ state.v127;
        state.v106 = state.v127 | state.v128;
        state.v94 = state.v129 & ~state.v127;
        state.v89 = state.v88 & ~state.v89;
        state.v89 = state.v131 ^ state.v89;
        state.v87 = state.v89 ^ state.v87;
        state.v87 = state.v107 | state.v87;
        state.v87 = state.v93 ^ state.v87;
        state.v64 = state.v87 ^ state.v64;
        // v130 is written only here and is paired with v68, v36, v5, v6, v62, v67 and v65. Several
        // pieces start equal: v64 and v100 both begin as v130 & ~v68, and v87, v89, v12 and v24
        // all begin as v130 & v68. Each is later combined with a different partner.
        state.v130 = state.v64 ^ state.v130;
        state.v64 = state.v130 & ~state.v68;
        state.v87 = state.v130 & state.v68;
        state.v87 = state.v36 ^ state.v87;
        state.v93 = state.v130 & state.v67;
        state.v89 = state.v130 & state.v68;
        state.v89 = state.v53 ^ state.v89;
        state.v131 = state.v5 & ~state.v130;
        state.v104 = state.v130 & ~state.v6;
        state.v82 = state.v130 & state.v62;
        state.v82 = state.v67 ^ state.v82;
        state.v100 = state.v130 & ~state.v68;
        state.v100 = state.v67 ^ state.v100;
        state.v74 = state.v130 & ~state.v36;
        state.v74 = state.v53 ^ state.v74;
        state.v98 = state.v66 ^ state.v130;
        // v116 = v86 & ~v5 with v86 = v130 | v5 reduces to v130 & ~v5. Two lines later, v19 = v5 &
        // ~(v130 & v5) reduces to v5 & ~v130. With v130=1100 and v5=1010, these are 0100 and 0010.
        state.v86 = state.v130 | state.v5;
        state.v116 = state.v86 & ~state.v5;
        state.v22 = state.v6 | state.v86;
        state.v15 = state.v86 & ~state.v6;
        state.v26 = state.v130 & state.v5;
        state.v19 = state.v5 & ~state.v26;
        state.v4 = state.v19 & ~state.v6;
        state.v23 = state.v6 | state.v19;
        state.v8 = state.v53 ^ state.v130;
        state.v12 = state.v130 & state.v68;
        state.v16 = state.v130 ^ state.v5;
        state.v39 = state.v130 & ~state.v67;
        state.v39 = state.v68 ^ state.v39;
        state.v66 = state.v130 & ~state.v66;
        state.v66 = state.v36 ^ state.v66;
        state.v20 = state.v130 & state.v62;
        state.v20 = state.v68 ^ state.v20;
        state.v18 = state.v130 & ~state.v5;
        state.v18 = state.v18 & ~state.v6;
        state.v21 = state.v130 & state.v65;
        state.v21 = state.v67 ^ state.v21;
        state.v24 = state.v130 & state.v68;
        state.v24 = state.v67 ^ state.v24;
        state.v67 = state.v88 & ~state.v105;
        state.v67 = state.v112 ^ state.v67;
        state.v103 = state.v67 ^ state.v103;
        state.v96 = state.v103 ^ state.v96;
        // v132 is refreshed and selects the next run. Most pieces take the form (x & ~v132) ^ y,
        // then AND-NOT v133, and are then gated by v134 before being folded into v135, v136, v137
        // or v138.
        state.v132 = state.v96 ^ state.v132;
        state.v96 = state.v132 & ~state.v68;
        state.v96 = state.v87 ^ state.v96;
        state.v20 = state.v20 & ~state.v132;
        state.v20 = state.v8 ^ state.v20;
        state.v8 = state.v93 & ~state.v132;
        state.v8 = state.v36 ^ state.v8;
        state.v8 = state.v8 & ~state.v133;
        state.v21 = state.v21 & ~state.v132;
        state.v21 = state.v12 ^ state.v21;
        state.v53 = state.v53 | state.v132;
        state.v53 = state.v89 ^ state.v53;
        state.v53 = state.v53 & ~state.v133;
        state.v89 = state.v24 & ~state.v132;
        state.v89 = state.v62 ^ state.v89;
        state.v89 = state.v89 & ~state.v133;
        state.v62 = state.v65 & ~state.v132;
        state.v62 = state.v24 ^ state.v62;
        state.v62 = state.v62 & ~state.v133;
        state.v62 = state.v21 ^ state.v62;
        state.v62 = state.v134 & ~state.v62;
        state.v21 = state.v132 & ~state.v68;
        state.v21 = state.v65 ^ state.v21;
        state.v65 = state.v82 & ~state.v132;
        state.v65 = state.v66 ^ state.v65;
        state.v89 = state.v65 ^ state.v89;
        state.v89 = state.v134 & ~state.v89;
        state.v65 = state.v83 & ~state.v132;
        state.v66 = state.v132 | state.v98;
        state.v66 = state.v66 & ~state.v133;
        state.v74 = state.v74 | state.v132;
        state.v74 = state.v100 ^ state.v74;
        state.v74 = state.v133 | state.v74;
        state.v74 = state.v96 ^ state.v74;
        state.v62 = state.v74 ^ state.v62;
        state.v135 = state.v62 ^ state.v135;
        state.v62 = state.v132 & state.v64;
        state.v62 = state.v62 & ~state.v133;
        state.v62 = state.v21 ^ state.v62;
        state.v62 = state.v134 & ~state.v62;
        state.v21 = state.v39 & ~state.v132;
        state.v21 = state.v87 ^ state.v21;
        state.v66 = state.v21 ^ state.v66;
        state.v89 = state.v66 ^ state.v89;
        state.v136 = state.v89 ^ state.v136;
        state.v93 = state.v132 & ~state.v93;
        state.v93 = state.v39 ^ state.v93;
        state.v8 = state.v93 ^ state.v8;
        state.v98 = state.v132 & ~state.v98;
        state.v98 = state.v87 ^ state.v98;
        state.v53 = state.v98 ^ state.v53;
        state.v53 = state.v134 & ~state.v53;
        state.v53 = state.v8 ^ state.v53;
        state.v137 = state.v53 ^ state.v137;
        state.v64 = state.v132 & state.v64;
        state.v64 = state.v82 ^ state.v64;
        state.v64 = state.v133 | state.v64;
        state.v64 = state.v20 ^ state.v64;
        state.v62 = state.v64 ^ state.v62;
        state.v138 = state.v62 ^ state.v138;
        // v27 and v138 are expanded into their basic combinations, and some of them coincide. v82
        // = (v27 & ~v138) | v138 equals v62, and v8 = v138 & ~v53 equals v98. With v27=1100 and
        // v138=1010: v62=1110, v64=0110, v20=0100, v53=0010 and v98=1000.
        state.v62 = state.v27 | state.v138;
        state.v64 = state.v27 ^ state.v138;
        state.v20 = state.v27 & ~state.v138;
        state.v82 = state.v20 | state.v138;
        state.v53 = state.v138 & ~state.v27;
        state.v8 = state.v138 & ~state.v53;
        state.v98 = state.v138 & state.v27;
        // This chain mixes the v44 from the top of the method with the entry v139, v140 and v141,
        // and gates it by the entry v85.
        state.v139 = state.v44 ^ state.v139;
        state.v140 = state.v139 ^ state.v140;
        state.v140 = state.v85 & ~state.v140;
        state.v140 = state.v141 ^ state.v140;
        state.v142 = state.v140 ^ state.v142;
        state.v143 = state.v142 ^ state.v143;
        // v140 and v142 both receive v143 & ~v99 & ~v144. v142 is soon XORed with v141. v140 waits
        // until v142 has been reassigned as v143 ^ v99, and then again until v144 is rewritten.
        state.v142 = state.v143 & ~state.v99;
        state.v140 = state.v142 & ~state.v144;
        state.v142 = state.v142 & ~state.v144;
        state.v141 = state.v99 | state.v143;
        // Together with the next line this reduces to v144 & ~v141. OR sets all bits of v141, and
        // the XOR with v141 clears them again. For v144=1010 and v141=0110, the OR gives 1110 and
        // the result is 1000.
        state.v139 = state.v144 | state.v141;
        state.v139 = state.v141 ^ state.v139;
        state.v145 = state.v139 ^ state.v145;
        state.v145 = state.v146 | state.v145;
        state.v139 = state.v141 & ~state.v99;
        state.v139 = state.v144 | state.v139;
        state.v142 = state.v141 ^ state.v142;
        state.v142 = state.v113 & ~state.v142;
        state.v142 = state.v99 ^ state.v142;
        state.v147 = state.v142 ^ state.v147;
        state.v147 = state.v148 | state.v147;
        state.v142 = state.v99 & ~state.v143;
        state.v149 = state.v142 ^ state.v149;
        state.v149 = state.v113 & state.v149;
        state.v145 = state.v149 ^ state.v145;
        state.v145 = state.v145 & ~state.v148;
        state.v149 = state.v142 & ~state.v144;
        state.v149 = state.v149 & ~state.v113;
        state.v149 = state.v146 | state.v149;
        state.v142 = state.v142 & ~state.v144;
        state.v142 = state.v141 ^ state.v142;
        state.v150 = state.v142 ^ state.v150;
        state.v150 = state.v146 | state.v150;
        state.v142 = state.v143 ^ state.v99;
        // v44 is reused as scratch from here on. Its earlier value has already gone into v84 and
        // v139.
        state.v44 = state.v144 | state.v142;
        state.v44 = state.v141 ^ state.v44;
        state.v87 = state.v113 & ~state.v44;
        state.v140 = state.v142 ^ state.v140;
        state.v140 = state.v113 | state.v140;
        state.v93 = state.v143 & state.v99;
        state.v151 = state.v93 ^ state.v151;
        state.v151 = state.v146 | state.v151;
        state.v39 = state.v93 & ~state.v144;
        state.v39 = state.v141 ^ state.v39;
        state.v39 = state.v146 | state.v39;
        // Together with the next line this reduces to v144 & ~v93, by the same OR-then-XOR
        // cancellation used for v139 above.
        state.v89 = state.v144 | state.v93;
        state.v89 = state.v93 ^ state.v89;
        state.v152 = state.v89 ^ state.v152;
        state.v152 = state.v146 | state.v152;
        state.v89 = state.v93 & state.v113;
        state.v66 = state.v144 | state.v93;
        state.v66 = state.v142 ^ state.v66;
        state.v89 = state.v66 ^ state.v89;
        state.v149 = state.v89 ^ state.v149;
        state.v89 = state.v99 & ~state.v93;
        state.v66 = state.v144 | state.v89;
        state.v66 = state.v113 & ~state.v66;
        state.v21 = state.v144 | state.v89;
        state.v21 = state.v141 ^ state.v21;
        state.v66 = state.v21 ^ state.v66;
        state.v39 = state.v66 ^ state.v39;
        state.v39 = state.v39 & ~state.v148;
        state.v139 = state.v89 ^ state.v139;
        state.v153 = state.v139 ^ state.v153;
        state.v151 = state.v153 ^ state.v151;
        state.v147 = state.v151 ^ state.v147;
        // v154 is written only here. It then selects a run of products with v130, v86, v26, v16
        // and v116, which are gated by v6, v68 and v9.
        state.v154 = state.v147 ^ state.v154;
        state.v147 = state.v116 ^ state.v154;
        state.v151 = state.v6 | state.v147;
        state.v153 = state.v147 & state.v6;
        state.v153 = state.v147 ^ state.v153;
        state.v153 = state.v68 & ~state.v153;
        state.v147 = state.v154 & ~state.v26;
        state.v147 = state.v86 ^ state.v147;
        state.v104 = state.v147 ^ state.v104;
        state.v104 = state.v68 & ~state.v104;
        state.v89 = state.v154 & state.v16;
        state.v89 = state.v86 ^ state.v89;
        state.v89 = state.v6 | state.v89;
        state.v66 = state.v154 & ~state.v86;
        state.v66 = state.v131 ^ state.v66;
        state.v151 = state.v66 ^ state.v151;
        state.v151 = state.v68 & ~state.v151;
        state.v66 = state.v154 & state.v130;
        state.v89 = state.v66 ^ state.v89;
        state.v151 = state.v89 ^ state.v151;
        state.v151 = state.v9 & state.v151;
        state.v89 = state.v154 & ~state.v26;
        state.v89 = state.v131 ^ state.v89;
        state.v18 = state.v89 ^ state.v18;
        state.v104 = state.v18 ^ state.v104;
        state.v104 = state.v9 & state.v104;
        state.v18 = state.v154 & state.v130;
        state.v18 = state.v5 ^ state.v18;
        state.v4 = state.v18 ^ state.v4;
        state.v4 = state.v68 & state.v4;
        state.v18 = state.v154 & ~state.v86;
        state.v18 = state.v116 ^ state.v18;
        state.v4 = state.v18 ^ state.v4;
        state.v4 = state.v9 & ~state.v4;
        state.v16 = state.v154 & ~state.v16;
        state.v16 = state.v26 ^ state.v16;
        state.v15 = state.v16 ^ state.v15;
        state.v16 = state.v154 & state.v86;
        state.v16 = state.v19 ^ state.v16;
        state.v23 = state.v16 ^ state.v23;
        state.v23 = state.v68 & state.v23;
        state.v14 = state.v16 ^ state.v14;
        state.v2 = state.v14 ^ state.v2;
        // v4 is XORed with the entry v144, because v144 is rewritten only after the v170 chain in
        // the v85 section.
        state.v4 = state.v2 ^ state.v4;
        state.v4 = state.v4 ^ state.v144;
        // Together with the next line this reduces to v130 & ~v154, by the same AND-then-XOR
        // cancellation shown for v76.
        state.v2 = state.v154 & state.v130;
        state.v2 = state.v130 ^ state.v2;
        state.v2 = state.v2 & state.v6;
        state.v2 = state.v68 & ~state.v2;
        state.v2 = state.v15 ^ state.v2;
        state.v15 = state.v154 & ~state.v86;
        state.v15 = state.v86 ^ state.v15;
        state.v22 = state.v15 ^ state.v22;
        state.v22 = state.v68 & state.v22;
        state.v22 = state.v9 & ~state.v22;
        state.v22 = state.v2 ^ state.v22;
        // v40 is written only here. v22, v2 and v15 all receive v40 & ~v136 and then diverge: v15
        // is XORed with v172, v22 with v169, and v2 is masked under v29. v86 reduces to v136 &
        // ~v40, and v14 is v136 | v40.
        state.v40 = state.v22 ^ state.v40;
        state.v22 = state.v40 & ~state.v136;
        state.v2 = state.v40 & ~state.v136;
        state.v15 = state.v40 & ~state.v136;
        state.v86 = state.v136 | state.v40;
        state.v86 = state.v40 ^ state.v86;
        state.v14 = state.v136 | state.v40;
        state.v16 = state.v154 & ~state.v130;
        state.v16 = state.v116 ^ state.v16;
        state.v116 = state.v16 ^ state.v6;
        state.v23 = state.v116 ^ state.v23;
        state.v104 = state.v23 ^ state.v104;
        // v58 is written only here and is expanded with v137. v26 = v137 & ~(v137 & ~v58) equals
        // v23 = v58 & v137, and v89 = v137 | (v58 & ~v137) equals v104 = v137 | v58.
        state.v58 = state.v104 ^ state.v58;
        state.v104 = state.v137 | state.v58;
        state.v23 = state.v58 & state.v137;
        state.v116 = state.v58 ^ state.v137;
        state.v19 = state.v137 & ~state.v58;
        state.v26 = state.v137 & ~state.v19;
        state.v18 = state.v58 & ~state.v137;
        state.v89 = state.v137 | state.v18;
        state.v16 = state.v6 | state.v16;
        state.v16 = state.v147 ^ state.v16;
        state.v153 = state.v16 ^ state.v153;
        state.v151 = state.v153 ^ state.v151;
        // v91 absorbs the v151/v153 chain here. Every earlier read of v91, such as the masks on
        // the v88 products, used its entry value.
        state.v91 = state.v151 ^ state.v91;
        state.v139 = state.v113 | state.v139;
        state.v139 = state.v44 ^ state.v139;
        state.v139 = state.v139 & ~state.v146;
        state.v93 = state.v113 | state.v93;
        state.v152 = state.v93 ^ state.v152;
        state.v152 = state.v148 | state.v152;
        state.v152 = state.v149 ^ state.v152;
        // v85 is written only here and selects the longest run in the method. v113 and v44 both
        // receive v152 & ~v80, so from this point v113 is scratch rather than the entry input it
        // was above.
        state.v85 = state.v152 ^ state.v85;
        state.v152 = state.v85 & ~state.v81;
        state.v149 = state.v152 & ~state.v155;
        state.v149 = state.v85 ^ state.v149;
        state.v93 = state.v80 | state.v149;
        state.v93 = state.v85 ^ state.v93;
        state.v93 = state.v156 | state.v93;
        state.v113 = state.v152 & ~state.v80;
        state.v44 = state.v152 & ~state.v80;
        state.v157 = state.v85 & ~state.v157;
        state.v157 = state.v158 ^ state.v157;
        state.v158 = state.v45 & state.v157;
        state.v151 = state.v85 | state.v159;
        state.v151 = state.v151 & ~state.v45;
        state.v151 = state.v157 ^ state.v151;
        state.v157 = state.v81 & ~state.v85;
        state.v153 = state.v157 & ~state.v155;
        state.v16 = state.v153 & ~state.v80;
        state.v153 = state.v80 | state.v153;
        // v160 combines its entry value with the entry v161 and is consumed by v158 on the
        // next-but-one line. The statement after that overwrites v160 with v81 | v85, so v158 must
        // be formed first.
        state.v160 = state.v85 | state.v160;
        state.v160 = state.v161 ^ state.v160;
        state.v158 = state.v160 ^ state.v158;
        state.v160 = state.v81 | state.v85;
        state.v147 = state.v155 | state.v160;
        // Together with the next line this reduces to v80 & ~v160. For v80=1100 and v160=1010, the
        // OR gives 1110 and the XOR with v160 leaves 0100.
        state.v131 = state.v80 | state.v160;
        state.v131 = state.v160 ^ state.v131;
        state.v66 = state.v160 & ~state.v155;
        state.v66 = state.v81 ^ state.v66;
        state.v44 = state.v66 ^ state.v44;
        state.v44 = state.v156 | state.v44;
        // v66, v21 and v96 each start as v160 & ~v155. v66 is then XORed with v166, v21 with v103,
        // and v96 is ORed with v80.
        state.v66 = state.v160 & ~state.v155;
        state.v21 = state.v160 & ~state.v155;
        state.v141 = state.v160 & ~state.v85;
        state.v74 = state.v155 | state.v141;
        state.v74 = state.v152 ^ state.v74;
        state.v96 = state.v160 & ~state.v155;
        state.v96 = state.v80 | state.v96;
        state.v162 = state.v85 & state.v162;
        state.v162 = state.v45 & ~state.v162;
        state.v100 = state.v81 & state.v85;
        state.v24 = state.v100 & ~state.v155;
        state.v24 = state.v85 ^ state.v24;
        state.v12 = state.v80 | state.v24;
        state.v24 = state.v24 & state.v80;
        state.v24 = state.v85 ^ state.v24;
        state.v24 = state.v156 | state.v24;
        state.v103 = state.v85 & ~state.v100;
        state.v67 = state.v155 | state.v103;
        state.v67 = state.v160 ^ state.v67;
        state.v153 = state.v67 ^ state.v153;
        state.v93 = state.v153 ^ state.v93;
        state.v21 = state.v103 ^ state.v21;
        state.v78 = state.v21 ^ state.v78;
        state.v78 = state.v78 & ~state.v156;
        state.v78 = state.v131 ^ state.v78;
        state.v78 = state.v114 & ~state.v78;
        state.v16 = state.v100 ^ state.v16;
        state.v131 = state.v100 & ~state.v155;
        state.v131 = state.v157 ^ state.v131;
        state.v157 = state.v155 | state.v85;
        state.v157 = state.v160 ^ state.v157;
        state.v157 = state.v80 & ~state.v157;
        state.v157 = state.v85 ^ state.v157;
        state.v157 = state.v157 & ~state.v156;
        state.v163 = state.v163 & ~state.v85;
        state.v164 = state.v85 & state.v164;
        state.v164 = state.v165 ^ state.v164;
        state.v164 = state.v45 & state.v164;
        state.v164 = state.v166 ^ state.v164;
        state.v164 = state.v80 | state.v164;
        state.v164 = state.v158 ^ state.v164;
        // v50 is refreshed a second time. Products that use v50 from here on, such as v50 & ~v26
        // and v50 & ~v18, see this value rather than the one used for the v53/v62 products near
        // the top.
        state.v50 = state.v164 ^ state.v50;
        state.v164 = state.v50 & ~state.v26;
        state.v164 = state.v58 ^ state.v164;
        state.v164 = state.v61 | state.v164;
        state.v158 = state.v50 & ~state.v18;
        state.v166 = state.v81 ^ state.v85;
        state.v165 = state.v166 & ~state.v155;
        state.v165 = state.v100 ^ state.v165;
        state.v12 = state.v165 ^ state.v12;
        state.v24 = state.v12 ^ state.v24;
        state.v147 = state.v166 ^ state.v147;
        state.v96 = state.v147 ^ state.v96;
        state.v44 = state.v96 ^ state.v44;
        state.v78 = state.v44 ^ state.v78;
        // v167 is written only here. v78 = (v167 & v27) ^ v27 reduces to v27 & ~v167, and v12 =
        // (v167 & ~v27) ^ v27 reduces to v167 | v27. With v167=1100 and v27=1010, these give 0010
        // and 1110.
        state.v167 = state.v78 ^ state.v167;
        state.v78 = state.v167 & state.v27;
        state.v78 = state.v27 ^ state.v78;
        state.v44 = state.v62 ^ state.v167;
        state.v96 = state.v167 & state.v27;
        state.v96 = state.v138 ^ state.v96;
        state.v147 = state.v167 & state.v53;
        state.v12 = state.v167 & ~state.v27;
        state.v12 = state.v27 ^ state.v12;
        state.v165 = state.v167 & state.v138;
        state.v165 = state.v53 ^ state.v165;
        state.v100 = state.v167 & state.v20;
        state.v100 = state.v82 ^ state.v100;
        state.v82 = state.v167 & state.v82;
        state.v82 = state.v98 ^ state.v82;
        state.v160 = state.v167 & ~state.v64;
        state.v160 = state.v53 ^ state.v160;
        state.v21 = state.v167 & ~state.v27;
        state.v21 = state.v138 ^ state.v21;
        state.v103 = state.v167 & ~state.v27;
        state.v103 = state.v20 ^ state.v103;
        state.v153 = state.v167 & state.v64;
        state.v153 = state.v64 ^ state.v153;
        state.v67 = state.v167 & ~state.v62;
        state.v67 = state.v98 ^ state.v67;
        state.v98 = state.v167 & state.v27;
        state.v98 = state.v20 ^ state.v98;
        state.v20 = state.v166 & ~state.v155;
        state.v20 = state.v152 ^ state.v20;
        state.v113 = state.v20 ^ state.v113;
        state.v113 = state.v113 & ~state.v156;
        state.v113 = state.v114 & ~state.v113;
        state.v20 = state.v80 | state.v166;
        state.v20 = state.v149 ^ state.v20;
        state.v20 = state.v20 & ~state.v156;
        state.v20 = state.v16 ^ state.v20;
        state.v20 = state.v114 & state.v20;
        state.v20 = state.v93 ^ state.v20;
        state.v168 = state.v20 ^ state.v168;
        state.v66 = state.v166 ^ state.v66;
        state.v66 = state.v80 | state.v66;
        state.v66 = state.v74 ^ state.v66;
        state.v157 = state.v66 ^ state.v157;
        state.v113 = state.v157 ^ state.v113;
        // v146 is updated from the v113 chain. Every earlier OR and AND-NOT that used v146 in the
        // v139 chain saw its entry value.
        state.v146 = state.v113 ^ state.v146;
        state.v169 = state.v169 & ~state.v85;
        state.v170 = state.v85 & state.v170;
        state.v170 = state.v45 & state.v170;
        state.v171 = state.v85 & ~state.v171;
        state.v171 = state.v172 ^ state.v171;
        state.v171 = state.v45 & state.v171;
        state.v171 = state.v163 ^ state.v171;
        state.v171 = state.v80 | state.v171;
        state.v173 = state.v85 & state.v173;
        state.v173 = state.v174 ^ state.v173;
        state.v173 = state.v45 & state.v173;
        state.v173 = state.v169 ^ state.v173;
        state.v173 = state.v80 | state.v173;
        state.v173 = state.v151 ^ state.v173;
        // v88 is refreshed a second time. Nothing after this point in the method reads v88, so
        // this word is what remains in the state after return.
        state.v88 = state.v173 ^ state.v88;
        state.v173 = state.v80 | state.v85;
        state.v173 = state.v131 ^ state.v173;
        state.v173 = state.v156 | state.v173;
        state.v175 = state.v85 & ~state.v175;
        state.v175 = state.v176 ^ state.v175;
        state.v176 = state.v155 | state.v85;
        state.v176 = state.v80 | state.v176;
        state.v176 = state.v141 ^ state.v176;
        state.v173 = state.v176 ^ state.v173;
        state.v173 = state.v114 & ~state.v173;
        state.v173 = state.v24 ^ state.v173;
        // v107 is written only here and is expanded with v40 and v136. v174 = v40 & ~(v40 & ~v107)
        // equals v40 & v107, as in the v53/v8 case above.
        state.v107 = state.v173 ^ state.v107;
        state.v173 = state.v40 | state.v107;
        state.v24 = state.v136 | state.v173;
        state.v173 = state.v136 | state.v173;
        state.v173 = state.v107 ^ state.v173;
        state.v176 = state.v107 ^ state.v40;
        state.v141 = state.v136 | state.v176;
        state.v131 = state.v176 & ~state.v136;
        state.v151 = state.v176 ^ state.v136;
        state.v169 = state.v40 & ~state.v107;
        state.v174 = state.v40 & ~state.v169;
        state.v174 = state.v136 | state.v174;
        state.v174 = state.v169 ^ state.v174;
        state.v22 = state.v169 ^ state.v22;
        state.v131 = state.v169 ^ state.v131;
        state.v163 = state.v107 & state.v40;
        state.v163 = state.v163 ^ state.v136;
        state.v172 = state.v107 & ~state.v40;
        state.v113 = state.v40 | state.v172;
        state.v141 = state.v113 ^ state.v141;
        state.v113 = state.v113 & ~state.v136;
        state.v113 = state.v107 ^ state.v113;
        state.v157 = state.v136 | state.v172;
        state.v157 = state.v176 ^ state.v157;
        state.v176 = state.v172 & ~state.v136;
        state.v15 = state.v172 ^ state.v15;
        state.v177 = state.v85 & ~state.v177;
        state.v177 = state.v129 ^ state.v177;
        state.v177 = state.v45 & ~state.v177;
        state.v177 = state.v175 ^ state.v177;
        state.v171 = state.v177 ^ state.v171;
        // v29 is written only here. The terms that follow are masked by v29 and then gated by the
        // v183 from the v124 block, then stored back into v171, v86, v14, v169, v173, v163 and
        // v15.
        state.v29 = state.v171 ^ state.v29;
        state.v173 = state.v173 & ~state.v29;
        state.v173 = state.v151 ^ state.v173;
        state.v171 = state.v86 & state.v29;
        state.v171 = state.v14 ^ state.v171;
        state.v171 = state.v183 & ~state.v171;
        state.v113 = state.v29 | state.v113;
        state.v2 = state.v29 & ~state.v2;
        state.v2 = state.v141 ^ state.v2;
        state.v86 = state.v86 & state.v29;
        state.v86 = state.v24 ^ state.v86;
        state.v171 = state.v86 ^ state.v171;
        state.v86 = state.v169 & ~state.v29;
        state.v86 = state.v169 ^ state.v86;
        state.v86 = state.v183 & ~state.v86;
        state.v86 = state.v2 ^ state.v86;
        state.v157 = state.v29 & ~state.v157;
        state.v157 = state.v151 ^ state.v157;
        state.v14 = state.v29 & ~state.v14;
        state.v14 = state.v131 ^ state.v14;
        state.v14 = state.v183 & ~state.v14;
        state.v14 = state.v113 ^ state.v14;
        state.v169 = state.v29 & ~state.v169;
        state.v169 = state.v107 ^ state.v169;
        state.v169 = state.v183 & ~state.v169;
        state.v169 = state.v173 ^ state.v169;
        state.v174 = state.v174 ^ state.v29;
        state.v173 = state.v29 & ~state.v163;
        state.v173 = state.v107 ^ state.v173;
        state.v173 = state.v173 & state.v183;
        state.v173 = state.v174 ^ state.v173;
        state.v163 = state.v29 | state.v163;
        state.v163 = state.v151 ^ state.v163;
        state.v163 = state.v183 & ~state.v163;
        state.v151 = state.v40 | state.v29;
        state.v15 = state.v15 & state.v29;
        state.v15 = state.v22 ^ state.v15;
        state.v15 = state.v183 & ~state.v15;
        state.v15 = state.v157 ^ state.v15;
        state.v157 = state.v29 & ~state.v40;
        state.v176 = state.v176 & state.v29;
        state.v176 = state.v40 ^ state.v176;
        state.v163 = state.v176 ^ state.v163;
        state.v176 = state.v29 & ~state.v40;
        state.v178 = state.v85 & state.v178;
        state.v178 = state.v179 ^ state.v178;
        state.v170 = state.v178 ^ state.v170;
        state.v170 = state.v170 & ~state.v80;
        state.v161 = state.v85 & ~state.v161;
        state.v161 = state.v180 ^ state.v161;
        state.v162 = state.v161 ^ state.v162;
        state.v170 = state.v162 ^ state.v170;
        // v170 takes the v143 produced in the v142 chain. The v144 rewrite on the next line still
        // reads the entry v144, because this is its first and only assignment.
        state.v170 = state.v170 ^ state.v143;
        state.v144 = state.v143 & ~state.v144;
        state.v144 = state.v142 ^ state.v144;
        state.v140 = state.v144 ^ state.v140;
        state.v139 = state.v140 ^ state.v139;
        state.v39 = state.v139 ^ state.v39;
        // v181 is written only here and expanded with v123, v81 and v7. Pieces are gated by v43
        // and finally masked by v114 before being folded into v105, v33, v182 and v55.
        state.v181 = state.v39 ^ state.v181;
        state.v39 = state.v123 & ~state.v181;
        state.v139 = state.v81 & state.v39;
        state.v140 = state.v181 & state.v123;
        state.v142 = state.v81 & state.v140;
        state.v142 = state.v39 ^ state.v142;
        state.v142 = state.v7 | state.v142;
        state.v39 = state.v123 | state.v181;
        state.v39 = state.v81 & ~state.v39;
        state.v39 = state.v39 & state.v7;
        state.v39 = state.v101 ^ state.v39;
        state.v101 = state.v181 & ~state.v123;
        state.v143 = state.v81 & state.v101;
        state.v143 = state.v101 ^ state.v143;
        state.v143 = state.v143 & state.v7;
        state.v139 = state.v101 ^ state.v139;
        state.v162 = state.v7 | state.v139;
        state.v139 = state.v139 & state.v7;
        state.v101 = state.v123 | state.v101;
        state.v161 = state.v81 & state.v101;
        state.v161 = state.v140 ^ state.v161;
        state.v139 = state.v161 ^ state.v139;
        state.v101 = state.v101 ^ state.v81;
        state.v101 = state.v7 & state.v101;
        state.v101 = state.v76 ^ state.v101;
        state.v101 = state.v43 & ~state.v101;
        state.v76 = state.v181 & ~state.v7;
        state.v76 = state.v121 ^ state.v76;
        state.v76 = state.v43 & ~state.v76;
        state.v76 = state.v139 ^ state.v76;
        state.v76 = state.v76 & ~state.v114;
        state.v139 = state.v181 ^ state.v123;
        state.v60 = state.v139 ^ state.v60;
        state.v60 = state.v43 & state.v60;
        state.v60 = state.v39 ^ state.v60;
        state.v39 = state.v81 & ~state.v139;
        state.v39 = state.v123 ^ state.v39;
        state.v121 = state.v7 | state.v39;
        state.v39 = state.v7 | state.v39;
        state.v161 = state.v81 & ~state.v139;
        state.v161 = state.v181 ^ state.v161;
        state.v39 = state.v161 ^ state.v39;
        state.v39 = state.v43 & ~state.v39;
        state.v39 = state.v162 ^ state.v39;
        state.v39 = state.v39 & ~state.v114;
        state.v162 = state.v81 & ~state.v139;
        state.v162 = state.v7 | state.v162;
        state.v140 = state.v81 & ~state.v181;
        state.v140 = state.v139 ^ state.v140;
        state.v140 = state.v140 ^ state.v7;
        state.v63 = state.v181 ^ state.v63;
        state.v142 = state.v63 ^ state.v142;
        state.v84 = state.v142 ^ state.v84;
        state.v39 = state.v84 ^ state.v39;
        // v105 is refreshed, and v96, which was built from v167 above, is cleared wherever the new
        // v105 is set.
        state.v105 = state.v39 ^ state.v105;
        state.v96 = state.v96 & ~state.v105;
        state.v39 = state.v43 & state.v63;
        state.v39 = state.v140 ^ state.v39;
        state.v76 = state.v39 ^ state.v76;
        // v33 is written only here and expanded with v29 and v40. v180 = v29 | (v33 & ~v29) equals
        // v174 = v33 | v29, and v131 = v29 & ~(v29 & ~v33) equals v29 & v33.
        state.v33 = state.v76 ^ state.v33;
        state.v76 = state.v33 ^ state.v29;
        state.v39 = state.v40 | state.v33;
        state.v39 = state.v76 ^ state.v39;
        state.v140 = state.v33 & ~state.v29;
        state.v84 = state.v140 & ~state.v40;
        state.v142 = state.v140 & ~state.v40;
        state.v180 = state.v29 | state.v140;
        state.v178 = state.v180 & ~state.v40;
        state.v179 = state.v180 & ~state.v40;
        state.v179 = state.v29 ^ state.v179;
        state.v176 = state.v140 ^ state.v176;
        state.v22 = state.v140 & ~state.v40;
        state.v22 = state.v29 ^ state.v22;
        state.v174 = state.v33 | state.v29;
        state.v151 = state.v174 ^ state.v151;
        state.v174 = state.v33 & ~state.v40;
        state.v113 = state.v29 & ~state.v33;
        state.v142 = state.v113 ^ state.v142;
        state.v131 = state.v29 & ~state.v113;
        state.v178 = state.v131 ^ state.v178;
        state.v2 = state.v40 | state.v131;
        state.v2 = state.v113 ^ state.v2;
        state.v24 = state.v113 & ~state.v40;
        state.v24 = state.v180 ^ state.v24;
        state.v180 = state.v113 ^ state.v40;
        // Together with the next line this reduces to v33 & v40. Where v40 is 0, the masked word
        // equals v33 and the XOR clears it. Where v40 is 1, the masked word is 0 and v33 passes
        // through.
        state.v141 = state.v33 & ~state.v40;
        state.v141 = state.v33 ^ state.v141;
        state.v177 = state.v33 & state.v29;
        state.v177 = state.v177 & ~state.v40;
        state.v177 = state.v131 ^ state.v177;
        state.v121 = state.v63 ^ state.v121;
        state.v121 = state.v43 & state.v121;
        state.v162 = state.v63 ^ state.v162;
        state.v121 = state.v162 ^ state.v121;
        state.v121 = state.v121 | state.v114;
        state.v121 = state.v60 ^ state.v121;
        // v182 absorbs the v121 chain, which mixes v63 with the v7 masks, gates by v43 and v114,
        // and adds v60.
        state.v182 = state.v121 ^ state.v182;
        state.v121 = state.v81 & state.v181;
        state.v121 = state.v139 ^ state.v121;
        state.v139 = state.v7 & state.v121;
        state.v139 = state.v63 ^ state.v139;
        state.v101 = state.v139 ^ state.v101;
        state.v121 = state.v7 & ~state.v121;
        state.v121 = state.v161 ^ state.v121;
        state.v121 = state.v43 & state.v121;
        state.v121 = state.v143 ^ state.v121;
        state.v121 = state.v114 | state.v121;
        state.v121 = state.v101 ^ state.v121;
        // v55 is written only here. v121 reduces to v137 & ~v55, v139 to v116 & ~v55 and v131 to
        // v19 & ~v55. Pieces are masked by the second v50 and by the v61 from the v124 block.
        state.v55 = state.v121 ^ state.v55;
        state.v121 = state.v55 & state.v137;
        state.v121 = state.v137 ^ state.v121;
        state.v121 = state.v50 & ~state.v121;
        state.v101 = state.v55 & state.v18;
        state.v101 = state.v137 ^ state.v101;
        // v143 and v101 receive the same word, v50 & ~((v55 & v18) ^ v137). Both are written here
        // and neither is read again before the method returns.
        state.v143 = state.v50 & ~state.v101;
        state.v101 = state.v50 & ~state.v101;
        state.v161 = state.v137 ^ state.v55;
        state.v161 = state.v50 & ~state.v161;
        state.v139 = state.v55 & state.v116;
        state.v139 = state.v116 ^ state.v139;
        state.v63 = state.v50 & ~state.v55;
        state.v60 = state.v55 & state.v137;
        state.v60 = state.v26 ^ state.v60;
        state.v60 = state.v50 & ~state.v60;
        state.v162 = state.v55 & ~state.v18;
        state.v162 = state.v19 ^ state.v162;
        state.v63 = state.v162 ^ state.v63;
        state.v121 = state.v162 ^ state.v121;
        state.v121 = state.v121 & ~state.v61;
        state.v162 = state.v55 & ~state.v137;
        state.v162 = state.v19 ^ state.v162;
        state.v162 = state.v50 & state.v162;
        state.v131 = state.v55 & state.v19;
        state.v131 = state.v19 ^ state.v131;
        state.v175 = state.v55 & ~state.v19;
        state.v175 = state.v58 ^ state.v175;
        state.v161 = state.v175 ^ state.v161;
        state.v161 = state.v161 & ~state.v61;
        // v104 here still holds v137 | v58 from the v58 expansion. It is cleared by v55 and by the
        // second v50 before v61 and v63 are merged in.
        state.v104 = state.v55 & ~state.v104;
        state.v104 = state.v104 & ~state.v50;
        state.v104 = state.v61 | state.v104;
        state.v104 = state.v63 ^ state.v104;
        state.v63 = state.v55 & state.v58;
        state.v63 = state.v26 ^ state.v63;
        state.v63 = state.v50 & ~state.v63;
        state.v175 = state.v55 & state.v137;
        state.v175 = state.v50 & ~state.v175;
        state.v175 = state.v139 ^ state.v175;
        state.v175 = state.v175 & ~state.v61;
        // v172 is reused as scratch and combined with v158, the v50 & ~v18 product from the second
        // v50. The last statement folds that result into v164, which holds v61 | ((v50 & ~v26) ^
        // v58).
        state.v172 = state.v55 & ~state.v19;
        state.v172 = state.v137 ^ state.v172;
        state.v158 = state.v172 ^ state.v158;
        state.v164 = state.v158 ^ state.v164;
    }
}
