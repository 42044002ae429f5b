/*
 * Gathers into one object the int words that several rounds share, so a round leaves its output in
 * fields for the next round to read instead of passing it as arguments. The class has no methods
 * or constructor of its own. All fields start at zero on a new instance. They are package-private,
 * so only code in this package can read or write them.
 */
package unnamed;

/**
 * The words that the bitsliced rounds read and write in place. Every round built on the same
 * instance acts on these same fields.
 */
final class CipherState {
    /**
     * Each field is a 32-bit Java int, so sums and shifts wrap silently: 0x7fffffff plus 1 gives
     * -2147483648 with no error.
     */
    int A, B, C, D, F, G, H, I, J, K, L, M, N, O, P, Q, S, T, V, W, X, Y, a, aA, aB, aC, aD, aE;
    int aG, aH, aI, aJ, aK, aL, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac, ae;
    int af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b, bA;
    int bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bT, bU, bV, bW, bX, bY;
    int bZ, ba, bb, bc, bd, be, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw;
    int bx, by, bz, c, cb, cc, cd, ce, cf, cg, ch, ci, d, e, f, g, h, i, j, k, l, n, o, p, q, r, s;
    /**
     * The numbered v and w runs are separate fields, not an array, so no index reaches them and
     * each one has to be named where it is used.
     */
    int t, u, v, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19;
    int v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31, v32, v33, v34, v35, v36, v37;
    int v38, v39, v40, v41, v42, v43, v44, v45, v46, v47, v48, v49, v50, v51, v52, v53, v54, v55;
    int v56, v57, v58, v59, v60, v61, v62, v63, v64, v65, v66, v67, v68, v69, v70, v71, v72, v73;
    int v74, v75, v76, v77, v78, v79, v80, v81, v82, v83, v84, v85, v86, v87, v88, v89, v90, v91;
    int v92, v93, v94, v95, v96, v97, v98, v99, v100, v101, v102, v103, v104, v105, v106, v107;
    int v108, v109, v110, v111, v112, v113, v114, v115, v116, v117, v118, v119, v120, v121, v122;
    int v123, v124, v125, v126, v127, v128, v129, v130, v131, v132, v133, v134, v135, v136, v137;
    int v138, v139, v140, v141, v142, v143, v144, v145, v146, v147, v148, v149, v150, v151, v152;
    int v153, v154, v155, v156, v157, v158, v159, v160, v161, v162, v163, v164, v165, v166, v167;
    int v168, v169, v170, v171, v172, v173, v174, v175, v176, v177, v178, v179, v180, v181, v182;
    /**
     * The fields are neither final nor volatile. A value one thread writes is only guaranteed
     * visible to another if the caller orders the calls, for instance by running all rounds on an
     * instance from one thread.
     */
    int v183, w, w01, w02, w03, w04, w05, w06, w07, w08, w09, w10, w11, w12, w13, w14, w15, w16;
    int w17, w18, w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34;
    int w35, w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52;
    int w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70;
    int w71, w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88;
    int w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105;
    int w106, w107, w108, w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120;
    int w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135;
    int w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150;
    int w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, x, y, z;
}
