/*
 * Runs one fixed mixing round over the fields of a shared state object. bf keeps a reference to
 * that object, and its single method rewrites the fields in place with a straight-line series of
 * AND, OR, XOR and AND-NOT steps, with no branches, loops, shifts or arithmetic. Because only
 * bitwise operators are used, each bit position of every result depends only on the same bit
 * position of the inputs. Many fields serve as scratch and are overwritten several times. Others
 * have a computed value folded in by XOR and then steer later stages, so the statements must run
 * in exactly this order.
 */
package com.google.android.gms.b;

/**
 * Holds one state object and implements au's two-array method by changing that object's fields. It
 * has no other field, so every effect of a call lands in the object given at construction and is
 * visible to any other code that holds the same reference.
 */
final class bf implements au {

    /**
     * Final, so it is set once by the constructor and never reassigned. Every read and write in
     * the mixing method goes through it, so it must be non-null before that method runs, or the
     * first statement throws NullPointerException.
     */
    final at a;

    /**
     * Stores the given reference as-is, so later mutation changes the caller's own object. A null
     * argument is accepted here and only fails when the mixing method first dereferences it.
     */
    private bf(at state) {
        this.a = state;
    }

    /**
     * Forwards to the private constructor and ignores the byte argument, so every value of it
     * gives an identical instance.
     */
    bf(at state, byte b) {
        this(state);
    }

    /**
     * Mixes the shared state in place with a fixed sequence of bitwise operations.
     * The byte arrays are not read or written.
     */
    @Override
    public final void a(byte[] input, byte[] output) {
        // These three steps compute aF = bK ^ (ci & ~(aD ^ aF)), using aF as scratch. For one bit
        // with aD=1, aF=0, ci=1, bK=0: aD^aF=1, ci&~1=0, and bK^0 gives aF=0. aD and bK are read
        // here before being overwritten just below, so this block must stay first.
        this.a.aF = this.a.aD ^ this.a.aF;
        this.a.aF = this.a.ci & ~this.a.aF;
        this.a.aF = this.a.bK ^ this.a.aF;
        // F takes the scratch value by XOR. From here on, F is the pivot for the whole following
        // block of al and N combinations, so any change to the three steps above alters all of
        // them.
        this.a.F = this.a.aF ^ this.a.F;
        // aF is reused for p | F now that its earlier value has been consumed by F. It keeps this
        // meaning until it is folded with cw much further down.
        this.a.aF = this.a.p | this.a.F;
        // bK, aD and bZ become the OR, AND and XOR of al and F. For every bit, bK equals aD | bZ,
        // because the AND and XOR parts never overlap: al=1, F=1 gives aD=1 and bZ=0, while al=1,
        // F=0 gives aD=0 and bZ=1.
        this.a.bK = this.a.al | this.a.F;
        this.a.aD = this.a.F & this.a.al;
        this.a.s = this.a.N & this.a.aD;
        this.a.bZ = this.a.al ^ this.a.F;
        // bX = (al | F) ^ (N & ~(al ^ F)). It reads bK while bK still holds al | F, so it must
        // precede the reassignment of bK a few steps down.
        this.a.bX = this.a.N & ~this.a.bZ;
        this.a.bX = this.a.bK ^ this.a.bX;
        // W = bZ ^ (N & bZ), which reduces to bZ & ~N: a bit with bZ=1 and N=1 gives 0, and bZ=1
        // with N=0 gives 1.
        this.a.W = this.a.N & this.a.bZ;
        this.a.W = this.a.bZ ^ this.a.W;
        this.a.ce = this.a.N & ~this.a.bZ;
        this.a.aR = this.a.bZ ^ this.a.N;
        this.a.ag = this.a.N & ~this.a.F;
        this.a.cw = this.a.N & this.a.F;
        // cw reads bK as al | F. The next two steps then redefine bK as (F & al) ^ (N & F), which
        // equals F & (al ^ N), so this ordering is what keeps the two meanings apart.
        this.a.cw = this.a.bK ^ this.a.cw;
        this.a.bK = this.a.N & this.a.F;
        this.a.bK = this.a.aD ^ this.a.bK;
        // aD is rewritten to F & p only after s and bK have used its F & al value. The F & p form
        // is later inverted into h & ~aD once h is known.
        this.a.aD = this.a.F & this.a.p;
        // cx = al & ~F, and just below cz = cx | F, which reduces to al | F. For example, al=1,
        // F=0 gives cx=1 and cz=1, and al=0, F=1 gives cx=0 and cz=1.
        this.a.cx = this.a.al & ~this.a.F;
        this.a.cy = this.a.N & ~this.a.cx;
        this.a.cz = this.a.cx | this.a.F;
        this.a.cA = this.a.N & this.a.cz;
        this.a.cA = this.a.cx ^ this.a.cA;
        // bR absorbs cz while cz still equals al | F. The next two steps narrow cz to bZ ^ (N &
        // cz), so this fold must come before them.
        this.a.bR = this.a.cz ^ this.a.bR;
        this.a.cz = this.a.N & this.a.cz;
        this.a.cz = this.a.bZ ^ this.a.cz;
        // cx is read and rewritten in one step to N & ~cx. Its earlier al & ~F form has already
        // fed cy, cz and cA.
        this.a.cx = this.a.N & ~this.a.cx;
        // bZ is reused as al ^ (N & F) only after its al ^ F value was consumed by cz above.
        this.a.bZ = this.a.N & this.a.F;
        this.a.bZ = this.a.al ^ this.a.bZ;
        this.a.cB = this.a.N & ~this.a.F;
        // cC = F & ~al, and next cD = F & ~cC, which reduces to F & al. With F=1, al=1 this gives
        // cC=0 and cD=1, and with F=1, al=0 it gives cC=1 and cD=0.
        this.a.cC = this.a.F & ~this.a.al;
        this.a.cD = this.a.F & ~this.a.cC;
        this.a.cy = this.a.cD ^ this.a.cy;
        this.a.aH = this.a.cD ^ this.a.aH;
        // cD is then rebuilt as cC ^ (N & ~cC), which equals cC | N, after cy and aH have absorbed
        // its F & al value.
        this.a.cD = this.a.N & ~this.a.cC;
        this.a.cD = this.a.cC ^ this.a.cD;
        this.a.cB = this.a.cC ^ this.a.cB;
        this.a.cE = this.a.N & ~this.a.cC;
        this.a.cE = this.a.F ^ this.a.cE;
        this.a.cF = this.a.cC ^ this.a.N;
        // A second chain starts here that does not involve F. y is read with its incoming value,
        // because y is only reassigned late in the method, after bn and cf are mixed.
        this.a.bP = this.a.y ^ this.a.bP;
        // cG = co ^ (O & ~(ak ^ (bP & bT))). It is then folded into bd, and bd into L, so L
        // carries both values forward into the h-based products.
        this.a.cG = this.a.bP & this.a.bT;
        this.a.cG = this.a.ak ^ this.a.cG;
        this.a.cG = this.a.O & ~this.a.cG;
        this.a.cG = this.a.co ^ this.a.cG;
        this.a.bd = this.a.cG ^ this.a.bd;
        this.a.L = this.a.bd ^ this.a.L;
        // bq becomes ((az ^ (O & ~(bP ^ bq))) & ~G) ^ aZ, after aZ has absorbed z, which absorbed
        // bP. G is still its incoming value here, since G is only updated after x is mixed.
        this.a.bq = this.a.bP ^ this.a.bq;
        this.a.bq = this.a.O & ~this.a.bq;
        this.a.bq = this.a.az ^ this.a.bq;
        this.a.bq = this.a.bq & ~this.a.G;
        this.a.z = this.a.bP ^ this.a.z;
        this.a.aZ = this.a.z ^ this.a.aZ;
        this.a.bq = this.a.aZ ^ this.a.bq;
        this.a.aL = this.a.bq ^ this.a.aL;
        // a loses every bit set in bz. bz is read with its incoming value, which changes only
        // after af is built from the M stage. The cleared a then feeds cn and, further on, t and
        // at.
        this.a.a = this.a.a & ~this.a.bz;
        this.a.cn = this.a.a ^ this.a.cn;
        this.a.bf = this.a.cn ^ this.a.bf;
        this.a.bf = this.a.ax & ~this.a.bf;
        this.a.bf = this.a.q ^ this.a.bf;
        // Q takes the folded bf value and then acts as the selecting mask in the long run of Q & x
        // and Q & ~x steps that follows. Q is folded a second time after bn is mixed, and the
        // final A block uses that later value.
        this.a.Q = this.a.bf ^ this.a.Q;
        // bf is reused as bW ^ Q once its earlier value has been folded into Q. It comes back as
        // the last term of ck.
        this.a.bf = this.a.bW ^ this.a.Q;
        // aC = Q & ~aC. bO below combines aC with A & Q & bO, so aC has to be set first.
        this.a.aC = this.a.Q & ~this.a.aC;
        this.a.bL = this.a.Q & this.a.bL;
        this.a.bL = this.a.bV ^ this.a.bL;
        this.a.bL = this.a.A & ~this.a.bL;
        this.a.bV = this.a.Q & ~this.a.I;
        this.a.bV = this.a.n ^ this.a.bV;
        this.a.bV = this.a.A & this.a.bV;
        this.a.n = this.a.Q & this.a.Y;
        this.a.n = this.a.ah ^ this.a.n;
        // bO = bu | (aC ^ (A & Q & bO)). Where bu is set, the bit is forced to 1 whatever the
        // other inputs are. bu is read with its incoming value, since it is only folded with cB
        // after ad is mixed.
        this.a.bO = this.a.Q & this.a.bO;
        this.a.bO = this.a.A & this.a.bO;
        this.a.bO = this.a.aC ^ this.a.bO;
        this.a.bO = this.a.bu | this.a.bO;
        this.a.aA = this.a.Q & this.a.aA;
        this.a.aA = this.a.bI ^ this.a.aA;
        this.a.B = this.a.Q & this.a.B;
        this.a.B = this.a.A & ~this.a.B;
        // cj = bu | (aA ^ (A & ~(bW ^ (Q & ~cj)))). It uses aA as just set from bI and Q, and then
        // collects the aa and bL terms before being folded into h.
        this.a.cj = this.a.Q & ~this.a.cj;
        this.a.cj = this.a.bW ^ this.a.cj;
        this.a.cj = this.a.A & ~this.a.cj;
        this.a.cj = this.a.aA ^ this.a.cj;
        this.a.cj = this.a.bu | this.a.cj;
        this.a.aa = this.a.Q & ~this.a.aa;
        this.a.aa = this.a.bH ^ this.a.aa;
        this.a.bL = this.a.aa ^ this.a.bL;
        this.a.cj = this.a.bL ^ this.a.cj;
        // h absorbs cj. The next five steps take the basic combinations of h and L. cj = h & ~L
        // and aa = (L | h) & ~L give the same bits, while bH = h & L and aA = L & ~h cover the
        // other cases.
        this.a.h = this.a.cj ^ this.a.h;
        // aD turns into h & ~(F & p), using the value set when F was mixed. A bit with h=1, F=1,
        // p=1 gives 0, and h=1 with p=0 gives 1.
        this.a.aD = this.a.h & ~this.a.aD;
        this.a.cj = this.a.h & ~this.a.L;
        this.a.bL = this.a.L | this.a.h;
        this.a.aa = this.a.bL & ~this.a.L;
        this.a.bH = this.a.h & this.a.L;
        this.a.aA = this.a.L & ~this.a.h;
        this.a.aB = this.a.Q & this.a.aB;
        this.a.aB = this.a.bc ^ this.a.aB;
        this.a.bV = this.a.aB ^ this.a.bV;
        this.a.bV = this.a.bu | this.a.bV;
        this.a.bg = this.a.Q & ~this.a.bg;
        this.a.bg = this.a.bm ^ this.a.bg;
        this.a.bg = this.a.A & this.a.bg;
        this.a.bg = this.a.n ^ this.a.bg;
        this.a.bV = this.a.bg ^ this.a.bV;
        // V absorbs bV, which combines aB, bg and a bu mask. V then masks aH just below and serves
        // as a mask again in the ad block.
        this.a.V = this.a.bV ^ this.a.V;
        this.a.aH = this.a.V & ~this.a.aH;
        // ck = bf ^ (A & (J ^ (Q & ck))), where bf now means bW ^ Q. ck is then merged into av
        // before av is folded into cf.
        this.a.ck = this.a.Q & this.a.ck;
        this.a.ck = this.a.J ^ this.a.ck;
        this.a.ck = this.a.A & this.a.ck;
        this.a.ck = this.a.bf ^ this.a.ck;
        this.a.bM = this.a.Q & ~this.a.bM;
        this.a.bM = this.a.bo ^ this.a.bM;
        this.a.av = this.a.Q & ~this.a.av;
        this.a.av = this.a.ar ^ this.a.av;
        this.a.av = this.a.A & ~this.a.av;
        this.a.av = this.a.bM ^ this.a.av;
        this.a.av = this.a.av & ~this.a.bu;
        this.a.av = this.a.ck ^ this.a.av;
        this.a.cf = this.a.av ^ this.a.cf;
        // av is reused as cf | bE right after cf absorbs its earlier value. That OR form is what
        // later feeds bR and av again in the bn stage.
        this.a.av = this.a.cf | this.a.bE;
        // d = bI ^ (d & ~Q) reads bI with its incoming value, because bI is only reassigned once M
        // is known. d then flows through B and bO into v.
        this.a.d = this.a.d & ~this.a.Q;
        this.a.d = this.a.bI ^ this.a.d;
        this.a.B = this.a.d ^ this.a.B;
        this.a.bO = this.a.B ^ this.a.bO;
        this.a.v = this.a.bO ^ this.a.v;
        // t is first cleared wherever the updated a is set, then masked by ~bn and XORed with bB.
        // Its folding into by and M is the first update of M in the method.
        this.a.t = this.a.t & ~this.a.a;
        this.a.t = this.a.bn & ~this.a.t;
        this.a.t = this.a.bB ^ this.a.t;
        this.a.by = this.a.t ^ this.a.by;
        this.a.M = this.a.by ^ this.a.M;
        // by is reused as R ^ (M & ~ao). t = by & ~ac has to be taken before by is widened to ac |
        // by, or t would always come out 0.
        this.a.by = this.a.M & ~this.a.ao;
        this.a.by = this.a.R ^ this.a.by;
        this.a.t = this.a.by & ~this.a.ac;
        this.a.by = this.a.ac | this.a.by;
        // bB = cb ^ M feeds both bO (masked by ~ac) and bh before bB is reassigned from ci and bv
        // further down.
        this.a.bB = this.a.cb ^ this.a.M;
        this.a.bO = this.a.bB & ~this.a.ac;
        this.a.bh = this.a.bB ^ this.a.bh;
        this.a.B = this.a.bv ^ this.a.M;
        this.a.B = this.a.B & ~this.a.ac;
        this.a.d = this.a.M & this.a.ci;
        this.a.d = this.a.R ^ this.a.d;
        this.a.aK = this.a.aK | this.a.M;
        this.a.aK = this.a.r ^ this.a.aK;
        this.a.bN = this.a.M | this.a.bN;
        this.a.bN = this.a.ba ^ this.a.bN;
        this.a.bN = this.a.bC | this.a.bN;
        this.a.ba = this.a.af ^ this.a.M;
        this.a.aW = this.a.ba ^ this.a.aW;
        this.a.ba = this.a.M & ~this.a.ci;
        this.a.ba = this.a.cb ^ this.a.ba;
        this.a.aM = this.a.aM | this.a.M;
        this.a.aM = this.a.aS ^ this.a.aM;
        this.a.r = this.a.aq | this.a.M;
        this.a.r = this.a.bC | this.a.r;
        // bI = M & R, and ck = bI & ~ac. Both are needed later: bI for af, and ck for the ba and
        // af merge that finally folds into bz.
        this.a.bI = this.a.M & this.a.R;
        this.a.ck = this.a.bI & ~this.a.ac;
        // bM = E ^ (M & E), which equals E & ~M. For example, E=1, M=0 gives 1, and E=1, M=1 gives
        // 0. It is folded into bO before bM is reused.
        this.a.bM = this.a.M & this.a.E;
        this.a.bM = this.a.E ^ this.a.bM;
        this.a.bO = this.a.bM ^ this.a.bO;
        this.a.bM = this.a.M & ~this.a.aN;
        this.a.bM = this.a.R ^ this.a.bM;
        this.a.t = this.a.bM ^ this.a.t;
        this.a.t = this.a.ay | this.a.t;
        this.a.bQ = this.a.M & this.a.bQ;
        this.a.bQ = this.a.bw ^ this.a.bQ;
        this.a.bM = this.a.bD & ~this.a.M;
        this.a.bM = this.a.aO ^ this.a.bM;
        this.a.bM = this.a.bM & ~this.a.bC;
        this.a.bM = this.a.bj ^ this.a.bM;
        this.a.bM = this.a.ae & ~this.a.bM;
        this.a.bM = this.a.aW ^ this.a.bM;
        this.a.bi = this.a.bM ^ this.a.bi;
        this.a.bM = this.a.M & this.a.E;
        this.a.bM = this.a.bM & ~this.a.ac;
        // aW becomes U | ((R ^ (M & ~E)) & ~ac ^ ba) & ~ay ^ d, built step by step. Where U is
        // set, the result is 1 regardless of the rest.
        this.a.aW = this.a.M & ~this.a.E;
        this.a.aW = this.a.R ^ this.a.aW;
        this.a.aW = this.a.aW & ~this.a.ac;
        this.a.aW = this.a.ba ^ this.a.aW;
        this.a.aW = this.a.aW & ~this.a.ay;
        this.a.aW = this.a.d ^ this.a.aW;
        this.a.aW = this.a.U | this.a.aW;
        this.a.d = this.a.M & this.a.bw;
        this.a.r = this.a.d ^ this.a.r;
        this.a.r = this.a.ae & this.a.r;
        // d is reused as bJ ^ (M & ~ci). ba = ac | d has to be taken before bM absorbs d, because
        // both need the same d.
        this.a.d = this.a.M & ~this.a.ci;
        this.a.d = this.a.bJ ^ this.a.d;
        this.a.ba = this.a.ac | this.a.d;
        this.a.bM = this.a.d ^ this.a.bM;
        this.a.bU = this.a.bU | this.a.M;
        this.a.bU = this.a.aJ ^ this.a.bU;
        this.a.bU = this.a.bU & ~this.a.bC;
        this.a.bU = this.a.aK ^ this.a.bU;
        this.a.aK = this.a.M & this.a.ci;
        this.a.aK = this.a.bJ ^ this.a.aK;
        this.a.B = this.a.aK ^ this.a.B;
        this.a.B = this.a.ay | this.a.B;
        this.a.B = this.a.bO ^ this.a.B;
        this.a.B = this.a.B | this.a.U;
        this.a.bO = this.a.M & this.a.cb;
        this.a.bO = this.a.bJ ^ this.a.bO;
        this.a.an = this.a.M & this.a.an;
        this.a.an = this.a.as ^ this.a.an;
        this.a.bN = this.a.an ^ this.a.bN;
        this.a.an = this.a.M & ~this.a.bJ;
        this.a.an = this.a.cb ^ this.a.an;
        this.a.bS = this.a.an ^ this.a.bS;
        this.a.ck = this.a.an ^ this.a.ck;
        this.a.ck = this.a.ck & ~this.a.ay;
        this.a.af = this.a.af | this.a.M;
        this.a.af = this.a.as ^ this.a.af;
        this.a.af = this.a.bC | this.a.af;
        this.a.af = this.a.aM ^ this.a.af;
        this.a.af = this.a.ae & this.a.af;
        this.a.af = this.a.bN ^ this.a.af;
        // Z absorbs af, which was assembled from an, as, bC, aM and ae. af is then immediately
        // reused for M & E, so Z keeps the only copy of the earlier value.
        this.a.Z = this.a.af ^ this.a.Z;
        this.a.af = this.a.M & this.a.E;
        this.a.af = this.a.aN ^ this.a.af;
        this.a.aN = this.a.ac & ~this.a.af;
        this.a.aN = this.a.an ^ this.a.aN;
        this.a.aN = this.a.aN & ~this.a.ay;
        this.a.aN = this.a.bM ^ this.a.aN;
        this.a.aN = this.a.U | this.a.aN;
        this.a.af = this.a.ac | this.a.af;
        this.a.af = this.a.bI ^ this.a.af;
        this.a.af = this.a.ay | this.a.af;
        this.a.af = this.a.bS ^ this.a.af;
        this.a.af = this.a.af & ~this.a.U;
        this.a.bS = this.a.M & ~this.a.ao;
        this.a.bS = this.a.ac | this.a.bS;
        this.a.bS = this.a.bO ^ this.a.bS;
        this.a.t = this.a.bS ^ this.a.t;
        this.a.aW = this.a.t ^ this.a.aW;
        // j absorbs aW, which carries t and bS. j and bE then form the masks for the next few
        // steps.
        this.a.j = this.a.aW ^ this.a.j;
        // aW = j ^ bE, bS and bI both take bE & ~j, and bM = j ^ (bE & j), which reduces to j &
        // ~bE. For j=1, bE=0 this gives bS=0 and bM=1. t ends as aL & ~(bM ^ (aW & ~al)).
        this.a.aW = this.a.j ^ this.a.bE;
        this.a.t = this.a.aW & ~this.a.al;
        this.a.bS = this.a.bE & ~this.a.j;
        this.a.bO = this.a.bS & this.a.al;
        this.a.bI = this.a.bE & ~this.a.j;
        this.a.bM = this.a.bE & this.a.j;
        this.a.bM = this.a.j ^ this.a.bM;
        this.a.t = this.a.bM ^ this.a.t;
        this.a.t = this.a.aL & ~this.a.t;
        this.a.bD = this.a.M & ~this.a.bD;
        this.a.bD = this.a.bw ^ this.a.bD;
        this.a.bD = this.a.bC | this.a.bD;
        this.a.bD = this.a.bQ ^ this.a.bD;
        this.a.bD = this.a.ae & ~this.a.bD;
        this.a.bD = this.a.bU ^ this.a.bD;
        // ad absorbs bD. ad, V and aL then steer the following block, which ends by folding into
        // aI, k and bu.
        this.a.ad = this.a.bD ^ this.a.ad;
        this.a.bK = this.a.bK & this.a.ad;
        this.a.bK = this.a.bX ^ this.a.bK;
        this.a.bK = this.a.V & ~this.a.bK;
        this.a.cx = this.a.ad | this.a.cx;
        this.a.cx = this.a.bX ^ this.a.cx;
        this.a.aH = this.a.cx ^ this.a.aH;
        this.a.ag = this.a.ag & ~this.a.ad;
        this.a.ag = this.a.bR ^ this.a.ag;
        this.a.ag = this.a.V & this.a.ag;
        this.a.cx = this.a.cy & this.a.ad;
        this.a.cx = this.a.ce ^ this.a.cx;
        this.a.bK = this.a.cx ^ this.a.bK;
        this.a.bK = this.a.aL & ~this.a.bK;
        this.a.bK = this.a.aH ^ this.a.bK;
        // aI takes the result built from cx, aH and masked bK terms. aI then acts as the AND-NOT
        // mask throughout the y stage near the end.
        this.a.aI = this.a.bK ^ this.a.aI;
        this.a.bK = this.a.ad & this.a.bR;
        this.a.bK = this.a.al ^ this.a.bK;
        this.a.cF = this.a.ad & ~this.a.cF;
        this.a.cF = this.a.i ^ this.a.cF;
        this.a.cF = this.a.V & ~this.a.cF;
        this.a.cC = this.a.cC & this.a.ad;
        this.a.cC = this.a.cA ^ this.a.cC;
        this.a.cC = this.a.V & ~this.a.cC;
        this.a.cC = this.a.bK ^ this.a.cC;
        this.a.bK = this.a.cB & this.a.ad;
        this.a.bK = this.a.cD ^ this.a.bK;
        this.a.bK = this.a.V & this.a.bK;
        this.a.cD = this.a.ad | this.a.al;
        this.a.cD = this.a.aR ^ this.a.cD;
        this.a.cA = this.a.ad & ~this.a.aR;
        this.a.cA = this.a.bZ ^ this.a.cA;
        this.a.cA = this.a.V & this.a.cA;
        this.a.cA = this.a.cD ^ this.a.cA;
        this.a.cE = this.a.cE & ~this.a.ad;
        this.a.cE = this.a.bR ^ this.a.cE;
        this.a.cy = this.a.ad & ~this.a.cy;
        this.a.cy = this.a.al ^ this.a.cy;
        this.a.cF = this.a.cy ^ this.a.cF;
        this.a.cF = this.a.aL & ~this.a.cF;
        this.a.cF = this.a.cA ^ this.a.cF;
        // cF ends as (cA ^ (aL & ~(cy ^ cF))) ^ ae. It is paired with w and later with o, so it
        // must be complete before w is mixed.
        this.a.cF = this.a.cF ^ this.a.ae;
        this.a.cw = this.a.ad & ~this.a.cw;
        this.a.cw = this.a.aR ^ this.a.cw;
        this.a.ag = this.a.cw ^ this.a.ag;
        this.a.s = this.a.s & this.a.ad;
        this.a.s = this.a.W ^ this.a.s;
        this.a.bK = this.a.s ^ this.a.bK;
        this.a.bK = this.a.aL & ~this.a.bK;
        this.a.bK = this.a.cC ^ this.a.bK;
        this.a.k = this.a.bK ^ this.a.k;
        this.a.cB = this.a.cB & this.a.ad;
        this.a.cB = this.a.cz ^ this.a.cB;
        this.a.cB = this.a.V & ~this.a.cB;
        this.a.cB = this.a.cE ^ this.a.cB;
        this.a.cB = this.a.aL & this.a.cB;
        this.a.cB = this.a.ag ^ this.a.cB;
        // bu absorbs cB only now. Every earlier bu | x and x & ~bu step above therefore used bu's
        // incoming value, and the A block at the end uses this new one.
        this.a.bu = this.a.cB ^ this.a.bu;
        this.a.aS = this.a.M & ~this.a.aS;
        this.a.aS = this.a.aq ^ this.a.aS;
        this.a.aS = this.a.aS & ~this.a.bC;
        this.a.aq = this.a.M & ~this.a.E;
        this.a.aq = this.a.bJ ^ this.a.aq;
        this.a.aq = this.a.aq & this.a.ac;
        this.a.aq = this.a.bB ^ this.a.aq;
        this.a.bB = this.a.M & ~this.a.ci;
        this.a.bB = this.a.bv ^ this.a.bB;
        this.a.ba = this.a.bB ^ this.a.ba;
        this.a.ck = this.a.ba ^ this.a.ck;
        this.a.af = this.a.ck ^ this.a.af;
        // bz absorbs af, which combines ba, ck and the masked af terms. a was cleared against the
        // incoming bz, so moving this fold earlier would change a and everything derived from it.
        this.a.bz = this.a.af ^ this.a.bz;
        this.a.bv = this.a.M & this.a.bv;
        this.a.bv = this.a.E ^ this.a.bv;
        this.a.bv = this.a.ac | this.a.bv;
        this.a.bv = this.a.d ^ this.a.bv;
        this.a.bv = this.a.bv & ~this.a.ay;
        this.a.bv = this.a.aq ^ this.a.bv;
        this.a.aN = this.a.bv ^ this.a.aN;
        // br absorbs aN. Then aN = br | H and bv = bY & ~br reuse both names, so the order of
        // these three steps matters.
        this.a.br = this.a.aN ^ this.a.br;
        this.a.aN = this.a.br | this.a.H;
        this.a.bv = this.a.bY & ~this.a.br;
        this.a.ao = this.a.M & ~this.a.ao;
        this.a.ao = this.a.bx ^ this.a.ao;
        this.a.by = this.a.ao ^ this.a.by;
        this.a.by = this.a.ay | this.a.by;
        this.a.by = this.a.bh ^ this.a.by;
        this.a.B = this.a.by ^ this.a.B;
        // aj absorbs B, and B is reused right away as aj & ~h. The four products aj & h stored
        // into by, ao, W and cD are each computed from scratch because each name is modified
        // differently afterwards.
        this.a.aj = this.a.B ^ this.a.aj;
        this.a.B = this.a.aj & ~this.a.h;
        this.a.by = this.a.aj & this.a.h;
        this.a.by = this.a.L ^ this.a.by;
        this.a.bh = this.a.aj & this.a.bH;
        this.a.ao = this.a.aj & this.a.h;
        this.a.ao = this.a.bL ^ this.a.ao;
        this.a.bx = this.a.F & ~this.a.aj;
        this.a.aq = this.a.aj & ~this.a.p;
        this.a.d = this.a.aj & this.a.aA;
        this.a.d = this.a.bH ^ this.a.d;
        this.a.af = this.a.aj & ~this.a.h;
        this.a.af = this.a.bH ^ this.a.af;
        this.a.ck = this.a.aj & ~this.a.L;
        this.a.ck = this.a.bL ^ this.a.ck;
        // ba = aa ^ aj uses aa = h & ~L, which is unchanged since h was mixed. aa is overwritten
        // just below, so this read must come first.
        this.a.ba = this.a.aa ^ this.a.aj;
        // bB = aj | F gives bJ = bB & ~F, which reduces to aj & ~F, plus cB, ag, cE = aj & F, and
        // cz = F & ~aj. For aj=1, F=0: bB=1, bJ=1, cE=0, cz=0.
        this.a.bB = this.a.aj | this.a.F;
        this.a.bJ = this.a.bB & ~this.a.F;
        this.a.cB = this.a.p | this.a.bB;
        this.a.ag = this.a.bB & ~this.a.p;
        this.a.cE = this.a.aj & this.a.F;
        this.a.cz = this.a.F & ~this.a.cE;
        this.a.bK = this.a.cz & ~this.a.p;
        this.a.cC = this.a.p | this.a.cz;
        this.a.s = this.a.bL ^ this.a.aj;
        this.a.W = this.a.aj & this.a.h;
        this.a.cw = this.a.aj ^ this.a.F;
        this.a.aR = this.a.aj & ~this.a.bH;
        this.a.aR = this.a.h ^ this.a.aR;
        this.a.aa = this.a.aj & ~this.a.aa;
        this.a.aa = this.a.L ^ this.a.aa;
        this.a.cA = this.a.aj & this.a.aA;
        this.a.cA = this.a.h ^ this.a.cA;
        this.a.cy = this.a.aj & ~this.a.F;
        this.a.cy = this.a.cy & ~this.a.p;
        this.a.bR = this.a.aj & this.a.cj;
        this.a.bR = this.a.bH ^ this.a.bR;
        this.a.cD = this.a.aj & this.a.h;
        this.a.cD = this.a.bH ^ this.a.cD;
        // bH is reused as bj ^ (M & ~E) once its h & L value has fed bh, aR, bR and cD. It passes
        // through aS and r into D.
        this.a.bH = this.a.M & ~this.a.E;
        this.a.bH = this.a.bj ^ this.a.bH;
        this.a.aS = this.a.bH ^ this.a.aS;
        this.a.r = this.a.aS ^ this.a.r;
        this.a.D = this.a.r ^ this.a.D;
        // With D known, this block combines by, cA, bR, bL, ao, aA and ck under the ~D, ~ab and ~T
        // masks. It folds its results into c, cd and e in that order.
        this.a.r = this.a.D & ~this.a.h;
        this.a.r = this.a.by ^ this.a.r;
        this.a.cA = this.a.cA & ~this.a.D;
        this.a.cA = this.a.s ^ this.a.cA;
        this.a.s = this.a.bh & ~this.a.D;
        this.a.s = this.a.L ^ this.a.s;
        this.a.s = this.a.s & ~this.a.ab;
        this.a.bR = this.a.bR & ~this.a.D;
        this.a.bR = this.a.W ^ this.a.bR;
        this.a.bL = this.a.bL | this.a.D;
        this.a.bL = this.a.ao ^ this.a.bL;
        this.a.bL = this.a.bL & ~this.a.ab;
        this.a.ao = this.a.cD & ~this.a.D;
        this.a.ao = this.a.aA ^ this.a.ao;
        this.a.ao = this.a.ao & ~this.a.ab;
        this.a.aA = this.a.cj & ~this.a.D;
        this.a.aA = this.a.cD ^ this.a.aA;
        this.a.aA = this.a.aA & ~this.a.ab;
        this.a.aA = this.a.bR ^ this.a.aA;
        this.a.aA = this.a.T & ~this.a.aA;
        this.a.bR = this.a.D & ~this.a.h;
        this.a.bR = this.a.cj ^ this.a.bR;
        this.a.cj = this.a.d & ~this.a.D;
        this.a.cj = this.a.aa ^ this.a.cj;
        this.a.ao = this.a.cj ^ this.a.ao;
        this.a.ao = this.a.T & ~this.a.ao;
        this.a.cj = this.a.v & ~this.a.D;
        this.a.aa = this.a.D | this.a.ba;
        this.a.aa = this.a.aa & ~this.a.ab;
        this.a.ck = this.a.ck | this.a.D;
        this.a.ck = this.a.af ^ this.a.ck;
        this.a.ck = this.a.ab | this.a.ck;
        this.a.ck = this.a.r ^ this.a.ck;
        this.a.aA = this.a.ck ^ this.a.aA;
        // c absorbs aA. aA is reused immediately as (D & B) & ~ab ^ bR, masked by ~T, for the
        // later fold into w.
        this.a.c = this.a.aA ^ this.a.c;
        this.a.aA = this.a.D & this.a.B;
        this.a.aA = this.a.aA & ~this.a.ab;
        this.a.aA = this.a.bR ^ this.a.aA;
        this.a.aA = this.a.T & ~this.a.aA;
        this.a.bR = this.a.aR & ~this.a.D;
        this.a.bR = this.a.by ^ this.a.bR;
        this.a.aa = this.a.bR ^ this.a.aa;
        this.a.ao = this.a.aa ^ this.a.ao;
        // cd absorbs ao. cd is read next, when G and ay are combined, so this fold must come
        // before that stage.
        this.a.cd = this.a.ao ^ this.a.cd;
        this.a.bh = this.a.D & ~this.a.bh;
        this.a.bh = this.a.aR ^ this.a.bh;
        this.a.s = this.a.bh ^ this.a.s;
        this.a.ba = this.a.D & ~this.a.ba;
        this.a.ba = this.a.by ^ this.a.ba;
        this.a.bL = this.a.ba ^ this.a.bL;
        this.a.bL = this.a.T & ~this.a.bL;
        this.a.bL = this.a.s ^ this.a.bL;
        this.a.e = this.a.bL ^ this.a.e;
        this.a.B = this.a.D & this.a.B;
        this.a.B = this.a.d ^ this.a.B;
        this.a.B = this.a.ab | this.a.B;
        this.a.B = this.a.cA ^ this.a.B;
        this.a.aA = this.a.B ^ this.a.aA;
        // w absorbs aA. The next steps form every basic combination of cF and w. aA = cF | w
        // equals d = (cF & ~w) | w, and s = w & ~(w & ~cF) equals ba = w & cF.
        this.a.w = this.a.aA ^ this.a.w;
        this.a.aA = this.a.cF | this.a.w;
        this.a.B = this.a.cF ^ this.a.w;
        this.a.cA = this.a.cF & ~this.a.w;
        this.a.d = this.a.cA | this.a.w;
        this.a.bL = this.a.w & ~this.a.cF;
        this.a.s = this.a.w & ~this.a.bL;
        this.a.ba = this.a.w & this.a.cF;
        this.a.at = this.a.a ^ this.a.at;
        this.a.bk = this.a.at ^ this.a.bk;
        this.a.bk = this.a.bn & ~this.a.bk;
        this.a.bk = this.a.aQ ^ this.a.bk;
        this.a.aY = this.a.bk ^ this.a.aY;
        // S absorbs aY, built from at, bn, aQ and bk. S is not reassigned until the bl stage, so
        // the late aP fold still sees this value.
        this.a.S = this.a.aY ^ this.a.S;
        this.a.aY = this.a.S & ~this.a.bC;
        this.a.bk = this.a.aY & ~this.a.bs;
        this.a.aY = this.a.aY & ~this.a.bs;
        this.a.aQ = this.a.bC | this.a.S;
        // at = aQ ^ (bs | aQ), which reduces to bs & ~aQ. For bs=1, aQ=0 this gives 1, and for
        // aQ=1 it gives 0. It is folded into aE and then masked by K.
        this.a.at = this.a.bs | this.a.aQ;
        this.a.at = this.a.aQ ^ this.a.at;
        this.a.aE = this.a.at ^ this.a.aE;
        this.a.aE = this.a.K | this.a.aE;
        this.a.at = this.a.aQ & ~this.a.bC;
        this.a.at = this.a.bs | this.a.at;
        this.a.aY = this.a.aQ ^ this.a.aY;
        this.a.aY = this.a.ae & ~this.a.aY;
        this.a.aY = this.a.bC ^ this.a.aY;
        this.a.cg = this.a.aY ^ this.a.cg;
        this.a.cg = this.a.be | this.a.cg;
        this.a.aY = this.a.bC & ~this.a.S;
        this.a.aV = this.a.aY ^ this.a.aV;
        this.a.aV = this.a.ae & this.a.aV;
        this.a.aE = this.a.aV ^ this.a.aE;
        this.a.aE = this.a.aE & ~this.a.be;
        this.a.aV = this.a.aY & ~this.a.bs;
        this.a.aV = this.a.aV & ~this.a.ae;
        this.a.aV = this.a.K | this.a.aV;
        this.a.aY = this.a.aY & ~this.a.bs;
        this.a.aY = this.a.aQ ^ this.a.aY;
        this.a.aX = this.a.aY ^ this.a.aX;
        this.a.aX = this.a.K | this.a.aX;
        this.a.aY = this.a.S ^ this.a.bC;
        this.a.a = this.a.bs | this.a.aY;
        this.a.a = this.a.aQ ^ this.a.a;
        this.a.by = this.a.ae & ~this.a.a;
        this.a.bk = this.a.aY ^ this.a.bk;
        this.a.bk = this.a.ae | this.a.bk;
        this.a.bh = this.a.S & this.a.bC;
        this.a.au = this.a.bh ^ this.a.au;
        this.a.au = this.a.K | this.a.au;
        this.a.aR = this.a.bh & ~this.a.bs;
        this.a.aR = this.a.aQ ^ this.a.aR;
        this.a.aR = this.a.K | this.a.aR;
        // ao = bh ^ (bs | bh), which equals bs & ~bh, before ch absorbs it and K masks the result.
        this.a.ao = this.a.bs | this.a.bh;
        this.a.ao = this.a.bh ^ this.a.ao;
        this.a.ch = this.a.ao ^ this.a.ch;
        this.a.ch = this.a.K | this.a.ch;
        this.a.ao = this.a.bh & this.a.ae;
        this.a.aa = this.a.bs | this.a.bh;
        this.a.aa = this.a.aY ^ this.a.aa;
        this.a.ao = this.a.aa ^ this.a.ao;
        this.a.aV = this.a.ao ^ this.a.aV;
        this.a.ao = this.a.bC & ~this.a.bh;
        this.a.aa = this.a.bs | this.a.ao;
        this.a.aa = this.a.ae & ~this.a.aa;
        this.a.bR = this.a.bs | this.a.ao;
        this.a.bR = this.a.aQ ^ this.a.bR;
        this.a.aa = this.a.bR ^ this.a.aa;
        this.a.aR = this.a.aa ^ this.a.aR;
        this.a.aR = this.a.aR & ~this.a.be;
        this.a.at = this.a.ao ^ this.a.at;
        this.a.ca = this.a.at ^ this.a.ca;
        this.a.au = this.a.ca ^ this.a.au;
        this.a.cg = this.a.au ^ this.a.cg;
        // x absorbs cg after at, ca and au were chained into it. cg is reused at once as bJ ^ x,
        // with bJ still aj & ~F.
        this.a.x = this.a.cg ^ this.a.x;
        this.a.cg = this.a.bJ ^ this.a.x;
        this.a.au = this.a.p | this.a.cg;
        // ca = cg ^ (cg & p), which equals cg & ~p, and is then masked by h. The same AND-then-XOR
        // pattern removes the shared bits in several later steps.
        this.a.ca = this.a.cg & this.a.p;
        this.a.ca = this.a.cg ^ this.a.ca;
        this.a.ca = this.a.h & ~this.a.ca;
        this.a.cg = this.a.x & ~this.a.cE;
        this.a.cg = this.a.bB ^ this.a.cg;
        this.a.aq = this.a.cg ^ this.a.aq;
        this.a.aq = this.a.h & ~this.a.aq;
        this.a.ao = this.a.x & this.a.cw;
        this.a.ao = this.a.bB ^ this.a.ao;
        this.a.ao = this.a.p | this.a.ao;
        this.a.aa = this.a.x & ~this.a.bB;
        this.a.aa = this.a.bx ^ this.a.aa;
        this.a.au = this.a.aa ^ this.a.au;
        this.a.au = this.a.h & ~this.a.au;
        this.a.aa = this.a.x & this.a.aj;
        this.a.ao = this.a.aa ^ this.a.ao;
        this.a.au = this.a.ao ^ this.a.au;
        this.a.au = this.a.N & this.a.au;
        this.a.ao = this.a.x & ~this.a.cE;
        this.a.ao = this.a.bx ^ this.a.ao;
        this.a.cy = this.a.ao ^ this.a.cy;
        this.a.aq = this.a.cy ^ this.a.aq;
        this.a.aq = this.a.N & this.a.aq;
        this.a.cy = this.a.x & this.a.aj;
        this.a.cy = this.a.F ^ this.a.cy;
        this.a.bK = this.a.cy ^ this.a.bK;
        this.a.bK = this.a.h & this.a.bK;
        this.a.cy = this.a.x & ~this.a.bB;
        this.a.cy = this.a.bJ ^ this.a.cy;
        this.a.bK = this.a.cy ^ this.a.bK;
        this.a.bK = this.a.N & ~this.a.bK;
        this.a.cw = this.a.x & ~this.a.cw;
        this.a.cw = this.a.cE ^ this.a.cw;
        this.a.ag = this.a.cw ^ this.a.ag;
        this.a.cw = this.a.x & this.a.bB;
        this.a.cw = this.a.cz ^ this.a.cw;
        this.a.cC = this.a.cw ^ this.a.cC;
        this.a.cC = this.a.h & this.a.cC;
        this.a.aF = this.a.cw ^ this.a.aF;
        this.a.aD = this.a.aF ^ this.a.aD;
        this.a.bK = this.a.aD ^ this.a.bK;
        this.a.bK = this.a.bK ^ this.a.bs;
        this.a.aD = this.a.x & this.a.aj;
        this.a.aD = this.a.aj ^ this.a.aD;
        this.a.aD = this.a.aD & this.a.p;
        this.a.aD = this.a.h & ~this.a.aD;
        this.a.aD = this.a.ag ^ this.a.aD;
        this.a.ag = this.a.x & ~this.a.bB;
        this.a.ag = this.a.bB ^ this.a.ag;
        this.a.cB = this.a.ag ^ this.a.cB;
        this.a.cB = this.a.h & this.a.cB;
        this.a.cB = this.a.N & ~this.a.cB;
        this.a.cB = this.a.aD ^ this.a.cB;
        // G absorbs cB. cB, aD and ag all become G & ~cd, and bB and aF both become cd | G. The
        // copies start equal but are then changed differently, so they cannot be merged.
        this.a.G = this.a.cB ^ this.a.G;
        this.a.cB = this.a.G & ~this.a.cd;
        this.a.aD = this.a.G & ~this.a.cd;
        this.a.ag = this.a.G & ~this.a.cd;
        this.a.bB = this.a.cd | this.a.G;
        // bB = G ^ (cd | G), which reduces to cd & ~G. For cd=1, G=0 this gives 1, and for G=1 it
        // gives 0.
        this.a.bB = this.a.G ^ this.a.bB;
        this.a.aF = this.a.cd | this.a.G;
        this.a.cw = this.a.x & ~this.a.aj;
        this.a.cw = this.a.bJ ^ this.a.cw;
        this.a.bJ = this.a.cw ^ this.a.p;
        this.a.cC = this.a.bJ ^ this.a.cC;
        this.a.aq = this.a.cC ^ this.a.aq;
        // Y absorbs aq. The next steps take the combinations of e and Y: cE = e & ~(e & ~Y) equals
        // cC = Y & e, and ao = e | (Y & ~e) equals aq = e | Y.
        this.a.Y = this.a.aq ^ this.a.Y;
        this.a.aq = this.a.e | this.a.Y;
        this.a.cC = this.a.Y & this.a.e;
        this.a.bJ = this.a.Y ^ this.a.e;
        this.a.cz = this.a.e & ~this.a.Y;
        this.a.cE = this.a.e & ~this.a.cz;
        this.a.cy = this.a.Y & ~this.a.e;
        this.a.ao = this.a.e | this.a.cy;
        this.a.cw = this.a.p | this.a.cw;
        this.a.cw = this.a.cg ^ this.a.cw;
        this.a.ca = this.a.cw ^ this.a.ca;
        this.a.au = this.a.ca ^ this.a.au;
        // ac absorbs au only here. Every earlier mask that uses ac, as in the M stage, therefore
        // used its incoming value.
        this.a.ac = this.a.au ^ this.a.ac;
        this.a.at = this.a.ae | this.a.at;
        this.a.at = this.a.a ^ this.a.at;
        this.a.at = this.a.at & ~this.a.K;
        this.a.bh = this.a.ae | this.a.bh;
        this.a.ch = this.a.bh ^ this.a.ch;
        this.a.ch = this.a.be | this.a.ch;
        this.a.ch = this.a.aV ^ this.a.ch;
        // bn absorbs ch and then drives the bE, l, cf and P masks that follow. The single product
        // bA & ~l is stored into aa, then into aa again after aa is changed, then into bR and r.
        this.a.bn = this.a.ch ^ this.a.bn;
        this.a.ch = this.a.bn & ~this.a.bE;
        this.a.aV = this.a.ch & ~this.a.l;
        this.a.aV = this.a.bn ^ this.a.aV;
        this.a.bh = this.a.cf | this.a.aV;
        this.a.bh = this.a.bn ^ this.a.bh;
        this.a.bh = this.a.P | this.a.bh;
        // ae and a are both set to ch & ~cf and then grow apart: ae picks up cA and the P and bi
        // masks, and a picks up aa and P.
        this.a.ae = this.a.ch & ~this.a.cf;
        this.a.a = this.a.ch & ~this.a.cf;
        this.a.cc = this.a.bn & ~this.a.cc;
        this.a.cc = this.a.b ^ this.a.cc;
        this.a.b = this.a.bz & this.a.cc;
        this.a.au = this.a.bn | this.a.ap;
        this.a.au = this.a.au & ~this.a.bz;
        this.a.au = this.a.cc ^ this.a.au;
        this.a.cc = this.a.bE & ~this.a.bn;
        this.a.ca = this.a.cc & ~this.a.l;
        this.a.cw = this.a.ca & ~this.a.cf;
        this.a.ca = this.a.cf | this.a.ca;
        this.a.bA = this.a.bn | this.a.bA;
        this.a.bA = this.a.am ^ this.a.bA;
        this.a.b = this.a.bA ^ this.a.b;
        this.a.bA = this.a.bE | this.a.bn;
        this.a.cg = this.a.l | this.a.bA;
        this.a.bx = this.a.cf | this.a.bA;
        this.a.bx = this.a.bA ^ this.a.bx;
        this.a.aa = this.a.bA & ~this.a.l;
        this.a.aa = this.a.bE ^ this.a.aa;
        this.a.a = this.a.aa ^ this.a.a;
        this.a.a = this.a.P | this.a.a;
        this.a.aa = this.a.bA & ~this.a.l;
        this.a.bR = this.a.bA & ~this.a.l;
        // aQ = (bE | bn) & ~bn, which reduces to bE & ~bn. This equals cc, which still holds bE &
        // ~bn from just above.
        this.a.aQ = this.a.bA & ~this.a.bn;
        this.a.ck = this.a.l | this.a.aQ;
        this.a.ck = this.a.ch ^ this.a.ck;
        this.a.r = this.a.bA & ~this.a.l;
        this.a.r = this.a.cf | this.a.r;
        this.a.cm = this.a.bn & this.a.cm;
        this.a.cm = this.a.bz & ~this.a.cm;
        this.a.af = this.a.bE & this.a.bn;
        this.a.cD = this.a.af & ~this.a.l;
        this.a.cD = this.a.bn ^ this.a.cD;
        this.a.W = this.a.cf | this.a.cD;
        this.a.cD = this.a.cD & this.a.cf;
        this.a.cD = this.a.bn ^ this.a.cD;
        this.a.cD = this.a.P | this.a.cD;
        // aS = bn & ~af with af = bE & bn, which equals bn & ~bE. For bn=1, bE=1 this gives 0, and
        // for bn=1, bE=0 it gives 1.
        this.a.aS = this.a.bn & ~this.a.af;
        this.a.bH = this.a.l | this.a.aS;
        this.a.bH = this.a.bA ^ this.a.bH;
        this.a.ca = this.a.bH ^ this.a.ca;
        this.a.bh = this.a.ca ^ this.a.bh;
        this.a.bR = this.a.aS ^ this.a.bR;
        this.a.av = this.a.bR ^ this.a.av;
        this.a.av = this.a.av & ~this.a.P;
        this.a.av = this.a.bx ^ this.a.av;
        this.a.av = this.a.bi & ~this.a.av;
        this.a.cw = this.a.af ^ this.a.cw;
        this.a.bx = this.a.af & ~this.a.l;
        this.a.bx = this.a.cc ^ this.a.bx;
        this.a.cc = this.a.l | this.a.bn;
        this.a.cc = this.a.bA ^ this.a.cc;
        this.a.cc = this.a.cf & ~this.a.cc;
        this.a.cc = this.a.bn ^ this.a.cc;
        this.a.cc = this.a.cc & ~this.a.P;
        this.a.g = this.a.g & ~this.a.bn;
        this.a.aw = this.a.bn & this.a.aw;
        this.a.aw = this.a.aU ^ this.a.aw;
        this.a.aw = this.a.bz & this.a.aw;
        this.a.aw = this.a.cu ^ this.a.aw;
        this.a.aw = this.a.cf | this.a.aw;
        this.a.aw = this.a.b ^ this.a.aw;
        // Q is folded a second time with aw, which collects the bn-based terms and b. Later reads
        // of Q use this new value.
        this.a.Q = this.a.aw ^ this.a.Q;
        this.a.aw = this.a.Q & ~this.a.cE;
        this.a.aw = this.a.Y ^ this.a.aw;
        this.a.aw = this.a.bu | this.a.aw;
        this.a.b = this.a.Q & ~this.a.cy;
        this.a.cu = this.a.bE ^ this.a.bn;
        this.a.aU = this.a.cu & ~this.a.l;
        this.a.aU = this.a.af ^ this.a.aU;
        this.a.W = this.a.aU ^ this.a.W;
        this.a.cD = this.a.W ^ this.a.cD;
        this.a.cg = this.a.cu ^ this.a.cg;
        this.a.r = this.a.cg ^ this.a.r;
        this.a.a = this.a.r ^ this.a.a;
        this.a.av = this.a.a ^ this.a.av;
        // o absorbs av. W = cF ^ (o & ~cF) reduces to cF | o, and av = cF ^ (o & cF) and ca = B ^
        // (o & B) drop the bits that o shares with their inputs.
        this.a.o = this.a.av ^ this.a.o;
        this.a.av = this.a.o & this.a.cF;
        this.a.av = this.a.cF ^ this.a.av;
        this.a.a = this.a.aA ^ this.a.o;
        this.a.r = this.a.o & this.a.cF;
        this.a.r = this.a.w ^ this.a.r;
        this.a.cg = this.a.o & this.a.bL;
        this.a.W = this.a.o & ~this.a.cF;
        this.a.W = this.a.cF ^ this.a.W;
        this.a.aU = this.a.o & this.a.w;
        this.a.aU = this.a.bL ^ this.a.aU;
        this.a.af = this.a.o & this.a.cA;
        this.a.af = this.a.d ^ this.a.af;
        this.a.d = this.a.o & this.a.d;
        this.a.d = this.a.ba ^ this.a.d;
        this.a.bA = this.a.o & ~this.a.B;
        this.a.bA = this.a.bL ^ this.a.bA;
        this.a.bR = this.a.o & ~this.a.cF;
        this.a.bR = this.a.w ^ this.a.bR;
        this.a.aS = this.a.o & ~this.a.cF;
        this.a.aS = this.a.cA ^ this.a.aS;
        this.a.ca = this.a.o & this.a.B;
        this.a.ca = this.a.B ^ this.a.ca;
        this.a.bH = this.a.o & ~this.a.aA;
        this.a.bH = this.a.ba ^ this.a.bH;
        this.a.ba = this.a.o & this.a.cF;
        this.a.ba = this.a.cA ^ this.a.ba;
        this.a.cA = this.a.cu & ~this.a.l;
        this.a.cA = this.a.ch ^ this.a.cA;
        this.a.ae = this.a.cA ^ this.a.ae;
        this.a.ae = this.a.ae & ~this.a.P;
        this.a.ae = this.a.bi & ~this.a.ae;
        this.a.cA = this.a.cf | this.a.cu;
        this.a.cA = this.a.aV ^ this.a.cA;
        this.a.cA = this.a.cA & ~this.a.P;
        this.a.cA = this.a.cw ^ this.a.cA;
        this.a.cA = this.a.bi & this.a.cA;
        this.a.cA = this.a.bh ^ this.a.cA;
        this.a.bb = this.a.cA ^ this.a.bb;
        this.a.aa = this.a.cu ^ this.a.aa;
        this.a.aa = this.a.cf | this.a.aa;
        this.a.aa = this.a.ck ^ this.a.aa;
        this.a.cc = this.a.aa ^ this.a.cc;
        this.a.ae = this.a.cc ^ this.a.ae;
        // K absorbs ae. K was used as an OR mask earlier with its incoming value, so this fold
        // must stay after those steps.
        this.a.K = this.a.ae ^ this.a.K;
        this.a.cq = this.a.cq & ~this.a.bn;
        this.a.aP = this.a.bn & this.a.aP;
        this.a.aP = this.a.bz & this.a.aP;
        this.a.bp = this.a.bn & ~this.a.bp;
        this.a.bp = this.a.cv ^ this.a.bp;
        this.a.bp = this.a.bz & this.a.bp;
        this.a.bp = this.a.g ^ this.a.bp;
        this.a.bp = this.a.cf | this.a.bp;
        this.a.cr = this.a.bn & this.a.cr;
        this.a.cr = this.a.aT ^ this.a.cr;
        this.a.cr = this.a.bz & this.a.cr;
        this.a.cr = this.a.cq ^ this.a.cr;
        this.a.cr = this.a.cf | this.a.cr;
        this.a.cr = this.a.au ^ this.a.cr;
        // M is folded a second time, with cr. The ay fold just after uses a fresh cr built from
        // cf, bn, bx, ai, bi and cD.
        this.a.M = this.a.cr ^ this.a.M;
        this.a.cr = this.a.cf | this.a.bn;
        this.a.cr = this.a.bx ^ this.a.cr;
        this.a.cr = this.a.P | this.a.cr;
        this.a.cs = this.a.bn & ~this.a.cs;
        this.a.cs = this.a.ai ^ this.a.cs;
        this.a.ai = this.a.l | this.a.bn;
        this.a.ai = this.a.cf | this.a.ai;
        this.a.ai = this.a.aQ ^ this.a.ai;
        this.a.cr = this.a.ai ^ this.a.cr;
        this.a.cr = this.a.bi & ~this.a.cr;
        this.a.cr = this.a.cD ^ this.a.cr;
        this.a.ay = this.a.cr ^ this.a.ay;
        // cr = cd | (G | ay), and then cr = ay ^ cr, which equals (cd | G) & ~ay. ae = G | (ay &
        // ~G) reduces to G | ay.
        this.a.cr = this.a.G | this.a.ay;
        this.a.cD = this.a.cd | this.a.cr;
        this.a.cr = this.a.cd | this.a.cr;
        this.a.cr = this.a.ay ^ this.a.cr;
        this.a.ai = this.a.ay ^ this.a.G;
        this.a.aQ = this.a.cd | this.a.ai;
        this.a.bx = this.a.ai & ~this.a.cd;
        this.a.au = this.a.ai ^ this.a.cd;
        this.a.cq = this.a.G & ~this.a.ay;
        this.a.aT = this.a.G & ~this.a.cq;
        this.a.aT = this.a.cd | this.a.aT;
        this.a.aT = this.a.cq ^ this.a.aT;
        this.a.cB = this.a.cq ^ this.a.cB;
        this.a.bx = this.a.cq ^ this.a.bx;
        this.a.g = this.a.ay & this.a.G;
        this.a.g = this.a.g ^ this.a.cd;
        this.a.cv = this.a.ay & ~this.a.G;
        this.a.ae = this.a.G | this.a.cv;
        this.a.aQ = this.a.ae ^ this.a.aQ;
        this.a.ae = this.a.ae & ~this.a.cd;
        this.a.ae = this.a.ay ^ this.a.ae;
        this.a.cc = this.a.cd | this.a.cv;
        this.a.cc = this.a.ai ^ this.a.cc;
        this.a.ai = this.a.cv & ~this.a.cd;
        this.a.ag = this.a.cv ^ this.a.ag;
        this.a.cp = this.a.bn & ~this.a.cp;
        this.a.cp = this.a.bY ^ this.a.cp;
        this.a.cp = this.a.bz & ~this.a.cp;
        this.a.cp = this.a.cs ^ this.a.cp;
        this.a.bp = this.a.cp ^ this.a.bp;
        // y absorbs bp. This is its only update, and the following steps pair y with cr, bB, ae,
        // aD, cc, aF, cq, aT, g, ag and ai under the aI mask.
        this.a.y = this.a.bp ^ this.a.y;
        this.a.cr = this.a.cr & ~this.a.y;
        this.a.cr = this.a.au ^ this.a.cr;
        this.a.bp = this.a.bB & this.a.y;
        this.a.bp = this.a.aF ^ this.a.bp;
        this.a.bp = this.a.aI & ~this.a.bp;
        this.a.ae = this.a.y | this.a.ae;
        this.a.aD = this.a.y & ~this.a.aD;
        this.a.aD = this.a.aQ ^ this.a.aD;
        this.a.bB = this.a.bB & this.a.y;
        this.a.bB = this.a.cD ^ this.a.bB;
        this.a.bp = this.a.bB ^ this.a.bp;
        this.a.bB = this.a.cq & ~this.a.y;
        this.a.bB = this.a.cq ^ this.a.bB;
        this.a.bB = this.a.aI & ~this.a.bB;
        this.a.bB = this.a.aD ^ this.a.bB;
        this.a.cc = this.a.y & ~this.a.cc;
        this.a.cc = this.a.au ^ this.a.cc;
        this.a.aF = this.a.y & ~this.a.aF;
        this.a.aF = this.a.bx ^ this.a.aF;
        this.a.aF = this.a.aI & ~this.a.aF;
        this.a.aF = this.a.ae ^ this.a.aF;
        this.a.cq = this.a.y & ~this.a.cq;
        this.a.cq = this.a.ay ^ this.a.cq;
        this.a.cq = this.a.aI & ~this.a.cq;
        this.a.cq = this.a.cr ^ this.a.cq;
        this.a.aT = this.a.aT ^ this.a.y;
        this.a.cr = this.a.y & ~this.a.g;
        this.a.cr = this.a.ay ^ this.a.cr;
        this.a.cr = this.a.cr & this.a.aI;
        this.a.cr = this.a.aT ^ this.a.cr;
        this.a.g = this.a.y | this.a.g;
        this.a.g = this.a.au ^ this.a.g;
        this.a.g = this.a.aI & ~this.a.g;
        this.a.au = this.a.G | this.a.y;
        this.a.ag = this.a.ag & this.a.y;
        this.a.ag = this.a.cB ^ this.a.ag;
        this.a.ag = this.a.aI & ~this.a.ag;
        this.a.ag = this.a.cc ^ this.a.ag;
        this.a.cc = this.a.y & ~this.a.G;
        this.a.ai = this.a.ai & this.a.y;
        this.a.ai = this.a.G ^ this.a.ai;
        this.a.g = this.a.ai ^ this.a.g;
        this.a.ai = this.a.y & ~this.a.G;
        this.a.ct = this.a.bn & this.a.ct;
        this.a.ct = this.a.bG ^ this.a.ct;
        this.a.aP = this.a.ct ^ this.a.aP;
        this.a.aP = this.a.aP & ~this.a.cf;
        this.a.am = this.a.bn & ~this.a.am;
        this.a.am = this.a.cl ^ this.a.am;
        this.a.cm = this.a.am ^ this.a.cm;
        this.a.aP = this.a.cm ^ this.a.aP;
        // aP ends as ((ct ^ aP) & ~cf ^ cm) ^ S, reading S as set when S was mixed, because S is
        // only reassigned below.
        this.a.aP = this.a.aP ^ this.a.S;
        this.a.bs = this.a.S & ~this.a.bs;
        this.a.bs = this.a.aY ^ this.a.bs;
        this.a.bk = this.a.bs ^ this.a.bk;
        this.a.at = this.a.bk ^ this.a.at;
        this.a.aR = this.a.at ^ this.a.aR;
        // bl absorbs aR. The next block builds the j, bl and bE combinations, and then masks them
        // with al, aL and bi into E, O and m.
        this.a.bl = this.a.aR ^ this.a.bl;
        this.a.aR = this.a.j & ~this.a.bl;
        this.a.at = this.a.bE & this.a.aR;
        this.a.bk = this.a.bl & this.a.j;
        this.a.aY = this.a.bE & this.a.bk;
        this.a.aY = this.a.aR ^ this.a.aY;
        this.a.aY = this.a.al | this.a.aY;
        this.a.aR = this.a.j | this.a.bl;
        this.a.aR = this.a.bE & ~this.a.aR;
        this.a.aR = this.a.aR & this.a.al;
        this.a.aR = this.a.aW ^ this.a.aR;
        this.a.aW = this.a.bl & ~this.a.j;
        this.a.S = this.a.bE & this.a.aW;
        this.a.S = this.a.aW ^ this.a.S;
        this.a.S = this.a.S & this.a.al;
        this.a.at = this.a.aW ^ this.a.at;
        this.a.cm = this.a.al | this.a.at;
        this.a.at = this.a.at & this.a.al;
        this.a.aW = this.a.j | this.a.aW;
        this.a.am = this.a.bE & this.a.aW;
        this.a.am = this.a.bk ^ this.a.am;
        this.a.at = this.a.am ^ this.a.at;
        this.a.aW = this.a.aW ^ this.a.bE;
        this.a.aW = this.a.al & this.a.aW;
        this.a.aW = this.a.bM ^ this.a.aW;
        this.a.aW = this.a.aL & ~this.a.aW;
        this.a.bM = this.a.bl & ~this.a.al;
        this.a.bM = this.a.bS ^ this.a.bM;
        this.a.bM = this.a.aL & ~this.a.bM;
        this.a.bM = this.a.at ^ this.a.bM;
        this.a.bM = this.a.bM & ~this.a.bi;
        this.a.at = this.a.bl ^ this.a.j;
        this.a.bO = this.a.at ^ this.a.bO;
        this.a.bO = this.a.aL & this.a.bO;
        this.a.bO = this.a.aR ^ this.a.bO;
        this.a.aR = this.a.bE & ~this.a.at;
        this.a.aR = this.a.j ^ this.a.aR;
        // bS and aR both take al | aR. bS has to be taken first because the second step overwrites
        // aR.
        this.a.bS = this.a.al | this.a.aR;
        this.a.aR = this.a.al | this.a.aR;
        this.a.am = this.a.bE & ~this.a.at;
        this.a.am = this.a.bl ^ this.a.am;
        this.a.aR = this.a.am ^ this.a.aR;
        this.a.aR = this.a.aL & ~this.a.aR;
        this.a.aR = this.a.cm ^ this.a.aR;
        this.a.aR = this.a.aR & ~this.a.bi;
        this.a.cm = this.a.bE & ~this.a.at;
        this.a.cm = this.a.al | this.a.cm;
        this.a.bk = this.a.bE & ~this.a.bl;
        this.a.bk = this.a.at ^ this.a.bk;
        this.a.bk = this.a.bk ^ this.a.al;
        this.a.bI = this.a.bl ^ this.a.bI;
        this.a.aY = this.a.bI ^ this.a.aY;
        this.a.t = this.a.aY ^ this.a.t;
        this.a.aR = this.a.t ^ this.a.aR;
        // E absorbs aR only now, so every E mask used in the M stage saw E's incoming value. r
        // then drops every bit that is set in the new E.
        this.a.E = this.a.aR ^ this.a.E;
        this.a.r = this.a.r & ~this.a.E;
        this.a.aR = this.a.aL & this.a.bI;
        this.a.aR = this.a.bk ^ this.a.aR;
        this.a.bM = this.a.aR ^ this.a.bM;
        // O absorbs bM and is paired with y and G. t and aY both become bk & ~G, and ct and bG
        // both become cl & ~G, before each is changed separately.
        this.a.O = this.a.bM ^ this.a.O;
        this.a.bM = this.a.O ^ this.a.y;
        this.a.aR = this.a.G | this.a.O;
        this.a.aR = this.a.bM ^ this.a.aR;
        this.a.bk = this.a.O & ~this.a.y;
        this.a.t = this.a.bk & ~this.a.G;
        this.a.aY = this.a.bk & ~this.a.G;
        this.a.cl = this.a.y | this.a.bk;
        this.a.ct = this.a.cl & ~this.a.G;
        this.a.bG = this.a.cl & ~this.a.G;
        this.a.bG = this.a.y ^ this.a.bG;
        this.a.ai = this.a.bk ^ this.a.ai;
        this.a.cB = this.a.bk & ~this.a.G;
        this.a.cB = this.a.y ^ this.a.cB;
        this.a.aT = this.a.O | this.a.y;
        this.a.au = this.a.aT ^ this.a.au;
        this.a.aT = this.a.O & ~this.a.G;
        this.a.ae = this.a.y & ~this.a.O;
        this.a.aY = this.a.ae ^ this.a.aY;
        this.a.bx = this.a.y & ~this.a.ae;
        this.a.ct = this.a.bx ^ this.a.ct;
        this.a.aD = this.a.G | this.a.bx;
        this.a.aD = this.a.ae ^ this.a.aD;
        this.a.cD = this.a.ae & ~this.a.G;
        this.a.cD = this.a.cl ^ this.a.cD;
        this.a.cl = this.a.ae ^ this.a.G;
        this.a.aQ = this.a.O & ~this.a.G;
        this.a.aQ = this.a.O ^ this.a.aQ;
        this.a.cp = this.a.O & this.a.y;
        this.a.cp = this.a.cp & ~this.a.G;
        this.a.cp = this.a.bx ^ this.a.cp;
        this.a.bS = this.a.bI ^ this.a.bS;
        this.a.bS = this.a.aL & this.a.bS;
        this.a.cm = this.a.bI ^ this.a.cm;
        this.a.bS = this.a.cm ^ this.a.bS;
        this.a.bS = this.a.bS | this.a.bi;
        this.a.bS = this.a.bO ^ this.a.bS;
        // m absorbs bS, which was built from bI, cm and aL under bi and merged with bO.
        this.a.m = this.a.bS ^ this.a.m;
        this.a.bS = this.a.bE & this.a.bl;
        this.a.bS = this.a.at ^ this.a.bS;
        this.a.at = this.a.al & this.a.bS;
        this.a.at = this.a.bI ^ this.a.at;
        this.a.aW = this.a.at ^ this.a.aW;
        this.a.bS = this.a.al & ~this.a.bS;
        this.a.bS = this.a.am ^ this.a.bS;
        this.a.bS = this.a.aL & this.a.bS;
        this.a.bS = this.a.S ^ this.a.bS;
        this.a.bS = this.a.bi | this.a.bS;
        this.a.bS = this.a.aW ^ this.a.bS;
        // A absorbs bS and is then combined with e, Y and Q. bS = e ^ (A & e) reduces to e & ~A,
        // and at = bJ ^ (A & bJ) reduces to bJ & ~A.
        this.a.A = this.a.bS ^ this.a.A;
        this.a.bS = this.a.A & this.a.e;
        this.a.bS = this.a.e ^ this.a.bS;
        this.a.bS = this.a.Q & ~this.a.bS;
        this.a.aW = this.a.A & this.a.cy;
        this.a.aW = this.a.e ^ this.a.aW;
        // S and aW are both set to Q & ~aW from the same aW. S must be taken first, because the
        // second step overwrites aW.
        this.a.S = this.a.Q & ~this.a.aW;
        this.a.aW = this.a.Q & ~this.a.aW;
        this.a.am = this.a.e ^ this.a.A;
        this.a.am = this.a.Q & ~this.a.am;
        this.a.at = this.a.A & this.a.bJ;
        this.a.at = this.a.bJ ^ this.a.at;
        this.a.bI = this.a.Q & ~this.a.A;
        this.a.bO = this.a.A & this.a.e;
        this.a.bO = this.a.cE ^ this.a.bO;
        this.a.bO = this.a.Q & ~this.a.bO;
        this.a.cm = this.a.A & ~this.a.cy;
        this.a.cm = this.a.cz ^ this.a.cm;
        this.a.bI = this.a.cm ^ this.a.bI;
        this.a.bS = this.a.cm ^ this.a.bS;
        this.a.bS = this.a.bS & ~this.a.bu;
        this.a.cm = this.a.A & ~this.a.e;
        this.a.cm = this.a.cz ^ this.a.cm;
        this.a.cm = this.a.Q & this.a.cm;
        // bx = cz ^ (A & cz), which equals cz & ~A. For cz=1, A=1 it gives 0, and for A=0 it gives
        // 1.
        this.a.bx = this.a.A & this.a.cz;
        this.a.bx = this.a.cz ^ this.a.bx;
        this.a.cs = this.a.A & ~this.a.cz;
        this.a.cs = this.a.Y ^ this.a.cs;
        this.a.am = this.a.cs ^ this.a.am;
        this.a.am = this.a.am & ~this.a.bu;
        this.a.aq = this.a.A & ~this.a.aq;
        this.a.aq = this.a.aq & ~this.a.Q;
        this.a.aq = this.a.bu | this.a.aq;
        this.a.aq = this.a.bI ^ this.a.aq;
        this.a.bI = this.a.A & this.a.Y;
        this.a.bI = this.a.cE ^ this.a.bI;
        this.a.bI = this.a.Q & ~this.a.bI;
        this.a.cs = this.a.A & this.a.e;
        this.a.cs = this.a.Q & ~this.a.cs;
        this.a.cs = this.a.at ^ this.a.cs;
        this.a.cs = this.a.cs & ~this.a.bu;
        // cv = e ^ (A & ~cz) is folded into b, which is Q & ~cy from the second Q update. b is
        // then folded into aw, whose last value combines bu, Y, Q and cE, and this is the final
        // write.
        this.a.cv = this.a.A & ~this.a.cz;
        this.a.cv = this.a.e ^ this.a.cv;
        this.a.b = this.a.cv ^ this.a.b;
        this.a.aw = this.a.b ^ this.a.aw;
    }
}
