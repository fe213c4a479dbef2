/*
 * Rewrites many integer fields of one shared state object through a fixed, straight-line run of
 * AND, OR, XOR and complement steps, with no branches, loops or calls. The class keeps one
 * reference to that state, set at construction. Its single working method reads and overwrites the
 * state's fields in place and never touches the two byte arrays it is passed. With no shifts,
 * additions or rotations anywhere, bit i of every value written depends only on bit i of the
 * values read. Many fields serve as scratch slots that are overwritten several times, so the
 * statement order alone decides which value each read sees.
 */
package com.google.android.gms.b;

/**
 * One round of bitwise mixing applied to the fields of the shared state.
 */
final class ba implements au
{
    /**
     * The state whose fields this class both reads and writes. Because the object is shared by
     * reference, the changes a call makes are visible to every other holder of it. A null here
     * fails only when the method first dereferences it, not at construction.
     */
    final at a;

    /**
     * Private, so instances come only through the package-level constructor below, which forwards
     * here.
     */
    private ba(final at state) {
        this.a = state;
    }

    /**
     * The byte parameter is never read, so any value gives the same instance; this constructor
     * only passes the state on to the private one.
     */
    ba(final at state, final byte unused) {
        this(state);
    }

    /**
     * Neither bufin nor bufout is dereferenced, so null or empty arrays make no difference; all
     * output lands in the fields of a. Because only bitwise operators are applied, no step can
     * overflow, and each bit position is worked out independently of the others.
     */
    @Override
    public final void a(final byte[] bufin, final byte[] bufout) {
        // bo is only scratch here. D & ~T keeps the bits set in D and clear in T, so D=1100 and
        // T=1010 give 0100. That value is XORed into bT on the next line before bo is given a new
        // value.
        this.a.bo = (this.a.D & ~this.a.T);
        this.a.bT ^= this.a.bo;
        this.a.bo = (this.a.ab | this.a.T);
        this.a.bo = (this.a.aZ ^ this.a.bo);
        // aK holds T ^ D for the two lines that follow and again much further down, where L | aK
        // is formed after L has been updated. Nothing in between may overwrite aK without changing
        // that later result.
        this.a.aK = (this.a.T ^ this.a.D);
        this.a.bL = (this.a.aK ^ this.a.ab);
        this.a.az = (this.a.aK & ~this.a.ab);
        this.a.bJ = (this.a.T & this.a.D);
        // These two steps collapse to bJ & ab. With bJ=1011 and ab=0110, bJ & ~ab is 1001, and
        // 1011 ^ 1001 is 0010, the same as 1011 & 0110.
        this.a.bK = (this.a.bJ & ~this.a.ab);
        this.a.bK = (this.a.bJ ^ this.a.bK);
        this.a.cd = (this.a.ab | this.a.bJ);
        this.a.cd = (this.a.aZ ^ this.a.cd);
        // bi starts from the same ab | bJ that cd started from two lines up. It is kept in its own
        // slot because cd is XORed with aZ right away, while bi waits until L has been updated.
        this.a.bi = (this.a.ab | this.a.bJ);
        this.a.ba = (this.a.D & ~this.a.bJ);
        this.a.ap = (this.a.ab | this.a.ba);
        this.a.ap = (this.a.aZ ^ this.a.ap);
        this.a.ci = (this.a.bJ & ~this.a.ab);
        this.a.ci = (this.a.T ^ this.a.ci);
        this.a.bz = (this.a.bJ & ~this.a.ab);
        this.a.bz = (this.a.D ^ this.a.bz);
        // aE, au, bn and several other fields are combined with their own values from entry. The
        // outcome therefore depends on what the state held before the call, not only on values
        // computed during it.
        this.a.aE = (this.a.aE & ~this.a.I);
        this.a.aE = (this.a.aV ^ this.a.aE);
        this.a.au = (this.a.I | this.a.au);
        this.a.au = (this.a.aW ^ this.a.au);
        this.a.au = (this.a.Y & ~this.a.au);
        this.a.au = (this.a.aE ^ this.a.au);
        // The au value is folded into h by XOR, and au is reassigned on the very next line, so h
        // is its only consumer.
        this.a.h = (this.a.au ^ this.a.h);
        // A chain of XORs carries c ^ (A & I) through bD, av and aH into z. Each field keeps the
        // running XOR, so changing any link shifts every later link and z itself.
        this.a.au = (this.a.A & this.a.I);
        this.a.au = (this.a.c ^ this.a.au);
        this.a.bD = (this.a.au ^ this.a.bD);
        this.a.av = (this.a.bD ^ this.a.av);
        this.a.aH = (this.a.av ^ this.a.aH);
        this.a.z = (this.a.aH ^ this.a.z);
        // aH, av and bD are rebuilt from z and r right after z changes, so they see the updated z.
        // The z | r then r ^ pair that follows equals z & ~r: z=1100 and r=1010 give 1110 ^ 1010 =
        // 0100.
        this.a.aH = (this.a.r & ~this.a.z);
        this.a.av = (this.a.z | this.a.r);
        this.a.bD = (this.a.z | this.a.r);
        this.a.bD = (this.a.r ^ this.a.bD);
        this.a.bD = (this.a.H & ~this.a.bD);
        this.a.bD = (this.a.bD & ~this.a.j);
        // bc is ORed with z in place and is later XORed with bZ. Its earlier content survives only
        // in the bits where z is clear.
        this.a.bc = (this.a.z | this.a.bc);
        this.a.bn = (this.a.bn & ~this.a.I);
        this.a.bn = (this.a.bZ ^ this.a.bn);
        this.a.bC = (this.a.bn ^ this.a.bC);
        // af changes here, and the block after it builds P, H and d combinations from the new af.
        // af is updated again much further down, after which fresh af and P combinations are
        // taken.
        this.a.af = (this.a.bC ^ this.a.af);
        this.a.bC = (this.a.af & this.a.P);
        this.a.bR = (this.a.bC ^ this.a.bR);
        this.a.bR = (this.a.bR | this.a.d);
        this.a.bR = (this.a.af ^ this.a.bR);
        this.a.bn = (this.a.H & this.a.bC);
        this.a.bn = (this.a.bC ^ this.a.bn);
        this.a.aY = (this.a.bn ^ this.a.aY);
        this.a.aY = (this.a.z | this.a.aY);
        this.a.bn = (this.a.P & ~this.a.bC);
        // bZ and au both start as H & ~bn. bZ is held for a later XOR with ao, while au is
        // narrowed against d at once.
        this.a.bZ = (this.a.H & ~this.a.bn);
        this.a.au = (this.a.H & ~this.a.bn);
        this.a.au = (this.a.d & ~this.a.au);
        this.a.aE = (this.a.bn ^ this.a.H);
        this.a.aW = (this.a.P & ~this.a.af);
        this.a.aW = (this.a.H & this.a.aW);
        this.a.aV = (this.a.d & ~this.a.aW);
        this.a.bp = (this.a.af ^ this.a.bp);
        this.a.aw = (this.a.bp | this.a.d);
        this.a.aw = (this.a.z | this.a.aw);
        this.a.aw = (this.a.bp ^ this.a.aw);
        this.a.aw = (this.a.X | this.a.aw);
        // bp was just used in its XOR-updated form to build aw. It can now be overwritten with H &
        // af without affecting aw.
        this.a.bp = (this.a.H & this.a.af);
        this.a.ae = (this.a.bp & ~this.a.d);
        this.a.bu = (this.a.af & ~this.a.P);
        this.a.bY = (this.a.bu ^ this.a.bY);
        this.a.bu = (this.a.d & this.a.bY);
        this.a.bu = (this.a.z | this.a.bu);
        this.a.bI = (this.a.af | this.a.P);
        this.a.ao = (this.a.bI ^ this.a.ao);
        this.a.au = (this.a.ao ^ this.a.au);
        // aY receives the ao-based au here, before au is reassigned to d & ~af. Swapping these two
        // statements would put the wrong value into aY.
        this.a.aY = (this.a.au ^ this.a.aY);
        this.a.aV = (this.a.bI ^ this.a.aV);
        this.a.aV = (this.a.aV & ~this.a.z);
        this.a.au = (this.a.d & ~this.a.af);
        this.a.ao = (this.a.af ^ this.a.P);
        this.a.aD = (this.a.H & this.a.ao);
        this.a.aD = (this.a.bn ^ this.a.aD);
        this.a.aD = (this.a.d & ~this.a.aD);
        this.a.aD = (this.a.bp ^ this.a.aD);
        this.a.aD = (this.a.aD & ~this.a.z);
        this.a.aD = (this.a.ae ^ this.a.aD);
        this.a.aD = (this.a.X | this.a.aD);
        this.a.aD = (this.a.aY ^ this.a.aD);
        // The long aD chain mixes H, d, z, X and aY, and only its final value is folded into bb.
        // bb is read again later, when the A and bF combinations are masked.
        this.a.bb = (this.a.aD ^ this.a.bb);
        this.a.bN = (this.a.ao ^ this.a.bN);
        this.a.bN = (this.a.bN ^ this.a.d);
        this.a.bZ = (this.a.ao ^ this.a.bZ);
        this.a.bZ = (this.a.bZ & ~this.a.d);
        this.a.bZ = (this.a.aE ^ this.a.bZ);
        this.a.bc = (this.a.bZ ^ this.a.bc);
        this.a.bZ = (this.a.d & this.a.ao);
        this.a.bZ = (this.a.aE ^ this.a.bZ);
        this.a.aV = (this.a.bZ ^ this.a.aV);
        this.a.bZ = (this.a.H & this.a.ao);
        this.a.bZ = (this.a.bC ^ this.a.bZ);
        this.a.bZ = (this.a.bZ | this.a.d);
        this.a.bZ = (this.a.bY ^ this.a.bZ);
        this.a.bu = (this.a.bZ ^ this.a.bu);
        this.a.bu = (this.a.bu & ~this.a.X);
        this.a.bu = (this.a.bc ^ this.a.bu);
        // this.a.a here is a field of the state object, not this class's own field a. It takes the
        // XOR of the bu chain.
        this.a.a = (this.a.bu ^ this.a.a);
        this.a.bu = (this.a.H & ~this.a.ao);
        this.a.bu = (this.a.bI ^ this.a.bu);
        this.a.bu = (this.a.bu | this.a.d);
        this.a.bu = (this.a.aW ^ this.a.bu);
        this.a.bu = (this.a.bu & ~this.a.z);
        this.a.bu = (this.a.bN ^ this.a.bu);
        this.a.aw = (this.a.bu ^ this.a.aw);
        this.a.o = (this.a.aw ^ this.a.o);
        this.a.bO = (this.a.ao ^ this.a.bO);
        this.a.au = (this.a.bO ^ this.a.au);
        this.a.au = (this.a.z | this.a.au);
        this.a.au = (this.a.bR ^ this.a.au);
        this.a.au = (this.a.au | this.a.X);
        this.a.au = (this.a.aV ^ this.a.au);
        // K takes the XOR of the au chain. The next line reads the new K, so g | K must come after
        // this update.
        this.a.K = (this.a.au ^ this.a.K);
        this.a.au = (this.a.g | this.a.K);
        // ah, W and as are chained. ah is rebuilt from bA, s and its old value and XORed into W.
        // as then masks itself with the new W.
        this.a.ah = (this.a.bA | this.a.ah);
        this.a.ah = (this.a.s ^ this.a.ah);
        this.a.W = (this.a.ah ^ this.a.W);
        this.a.as = (this.a.as & this.a.W);
        this.a.as = (this.a.bt ^ this.a.as);
        this.a.bU = (this.a.W & ~this.a.bU);
        this.a.bU = (this.a.bs ^ this.a.bU);
        this.a.bU = (this.a.bU & ~this.a.aI);
        this.a.bB = (this.a.W & ~this.a.bB);
        this.a.bB = (this.a.bX ^ this.a.bB);
        this.a.aP = (this.a.W & ~this.a.aP);
        this.a.aP = (this.a.bk ^ this.a.aP);
        this.a.aP = (this.a.aI | this.a.aP);
        this.a.aP = (this.a.as ^ this.a.aP);
        this.a.L = (this.a.aP ^ this.a.L);
        // aP is scratch from here until its value is folded into c. Along the way it combines L,
        // aZ, cb, h, cc, aj and bK.
        this.a.aP = (this.a.L | this.a.aZ);
        this.a.aP = (this.a.cb ^ this.a.aP);
        this.a.aP = (this.a.h & ~this.a.aP);
        this.a.bL = (this.a.bL ^ this.a.L);
        // cb takes L & ~bQ XORed with the reduced bK from above, then is combined with h and
        // masked by aj; all of this reads the L just updated.
        this.a.cb = (this.a.L & ~this.a.bQ);
        this.a.cb = (this.a.bK ^ this.a.cb);
        this.a.as = (this.a.cb & this.a.h);
        this.a.as = (this.a.cb ^ this.a.as);
        this.a.as = (this.a.aj & ~this.a.as);
        this.a.bi = (this.a.L | this.a.bi);
        this.a.bi = (this.a.az ^ this.a.bi);
        this.a.bi = (this.a.h & this.a.bi);
        this.a.cd = (this.a.cd & ~this.a.L);
        this.a.cd = (this.a.aL ^ this.a.cd);
        this.a.cd = (this.a.h & ~this.a.cd);
        this.a.bo = (this.a.L & ~this.a.bo);
        this.a.bo = (this.a.bQ ^ this.a.bo);
        this.a.cd = (this.a.bo ^ this.a.cd);
        this.a.cc = (this.a.cc & ~this.a.L);
        this.a.cc = (this.a.ab ^ this.a.cc);
        this.a.aP = (this.a.cc ^ this.a.aP);
        this.a.aP = (this.a.aj & this.a.aP);
        this.a.bK = (this.a.bK & ~this.a.L);
        this.a.bK = (this.a.bJ ^ this.a.bK);
        this.a.bK = (this.a.h & ~this.a.bK);
        this.a.bK = (this.a.bL ^ this.a.bK);
        this.a.aP = (this.a.bK ^ this.a.aP);
        this.a.c = (this.a.aP ^ this.a.c);
        // aP, bK and cc each receive bF | c as a separate copy, because each is combined
        // differently later: aP with cd, bK with y, and cc with bT.
        this.a.aP = (this.a.bF | this.a.c);
        this.a.bK = (this.a.bF | this.a.c);
        this.a.bL = (this.a.bF & ~this.a.c);
        this.a.cc = (this.a.bF | this.a.c);
        // These two steps equal c & ~bF. With c=1010 and bF=0110, c | bF = 1110, and 1110 ^ 0110 =
        // 1000, the same as 1010 & 1001.
        this.a.bo = (this.a.c | this.a.bF);
        this.a.bo = (this.a.bF ^ this.a.bo);
        // aZ is overwritten only after its reads above, all of which used the value from entry.
        // Moving this update earlier would change bo, cd, ap and aP.
        this.a.aZ = (this.a.L | this.a.aZ);
        this.a.aZ = (this.a.bT ^ this.a.aZ);
        this.a.ap = (this.a.L | this.a.ap);
        this.a.ap = (this.a.bQ ^ this.a.ap);
        this.a.bi = (this.a.ap ^ this.a.bi);
        this.a.ap = (this.a.v & ~this.a.L);
        this.a.bQ = (this.a.bQ & ~this.a.L);
        this.a.bQ = (this.a.ci ^ this.a.bQ);
        // ci holds L | f only long enough for bT and aL to take v & ci. The mask with ~f that
        // follows turns it into L & ~f.
        this.a.ci = (this.a.L | this.a.f);
        this.a.bT = (this.a.v & this.a.ci);
        this.a.aL = (this.a.v & this.a.ci);
        this.a.ci = (this.a.ci & ~this.a.f);
        this.a.bT = (this.a.ci ^ this.a.bT);
        this.a.bT = (this.a.D & ~this.a.bT);
        this.a.ci = (this.a.v & ~this.a.L);
        this.a.cb = (this.a.v & this.a.L);
        this.a.bk = (this.a.f & ~this.a.L);
        this.a.aL = (this.a.bk ^ this.a.aL);
        this.a.aX = (this.a.aL ^ this.a.aX);
        this.a.aX = (this.a.aG & this.a.aX);
        this.a.bk = (this.a.v & this.a.bk);
        this.a.bk = (this.a.f ^ this.a.bk);
        this.a.aL = (this.a.L & this.a.f);
        this.a.cb = (this.a.aL ^ this.a.cb);
        this.a.cb = (this.a.D & ~this.a.cb);
        this.a.cb = (this.a.bk ^ this.a.cb);
        this.a.bX = (this.a.v & this.a.aL);
        this.a.bX = (this.a.D & ~this.a.bX);
        this.a.bX = (this.a.bq ^ this.a.bX);
        this.a.aX = (this.a.bX ^ this.a.aX);
        // bX must read aX before the next line narrows aX to br & aX. The two fields start from
        // the same value and split into its OR and its AND with br.
        this.a.bX = (this.a.aX | this.a.br);
        this.a.aX = (this.a.br & this.a.aX);
        this.a.bq = (this.a.v & ~this.a.aL);
        this.a.bq = (this.a.D & ~this.a.bq);
        this.a.bs = (this.a.v & ~this.a.aL);
        this.a.bs = (this.a.L ^ this.a.bs);
        this.a.aS = (this.a.bs ^ this.a.aS);
        this.a.aS = (this.a.aG & ~this.a.aS);
        this.a.ci = (this.a.aL ^ this.a.ci);
        this.a.bs = (this.a.D & this.a.ci);
        this.a.bs = (this.a.bk ^ this.a.bs);
        this.a.bs = (this.a.aG & ~this.a.bs);
        this.a.ci = (this.a.D & this.a.ci);
        this.a.aL = (this.a.f & ~this.a.aL);
        this.a.ap = (this.a.aL ^ this.a.ap);
        this.a.ci = (this.a.ap ^ this.a.ci);
        this.a.ci = (this.a.aG & ~this.a.ci);
        this.a.ci = (this.a.cb ^ this.a.ci);
        this.a.aL = (this.a.v & ~this.a.aL);
        this.a.aL = (this.a.L ^ this.a.aL);
        this.a.bT = (this.a.aL ^ this.a.bT);
        this.a.aS = (this.a.bT ^ this.a.aS);
        this.a.bT = (this.a.aS | this.a.br);
        this.a.bT = (this.a.ci ^ this.a.bT);
        this.a.bT = (this.a.bT ^ this.a.W);
        this.a.cc = (this.a.bT & ~this.a.cc);
        this.a.aS = (this.a.br & this.a.aS);
        this.a.aS = (this.a.ci ^ this.a.aS);
        this.a.I = (this.a.aS ^ this.a.I);
        this.a.aS = (this.a.bo & ~this.a.I);
        this.a.bq = (this.a.aL ^ this.a.bq);
        this.a.bs = (this.a.bq ^ this.a.bs);
        this.a.aX = (this.a.bs ^ this.a.aX);
        // aa and ak each take the XOR of a value built from bs. ak is then paired with this.a.a in
        // the AND-NOT and AND forms stored in bX and bs.
        this.a.aa = (this.a.aX ^ this.a.aa);
        this.a.bX = (this.a.bs ^ this.a.bX);
        this.a.ak = (this.a.bX ^ this.a.ak);
        this.a.bX = (this.a.ak & ~this.a.a);
        this.a.bX = (this.a.a ^ this.a.bX);
        this.a.bs = (this.a.ak & this.a.a);
        this.a.aK = (this.a.L | this.a.aK);
        this.a.aK = (this.a.bz ^ this.a.aK);
        this.a.aK = (this.a.h & ~this.a.aK);
        this.a.aK = (this.a.bQ ^ this.a.aK);
        this.a.as = (this.a.aK ^ this.a.as);
        this.a.w = (this.a.as ^ this.a.w);
        this.a.aU = (this.a.L | this.a.aU);
        this.a.aU = (this.a.az ^ this.a.aU);
        this.a.aU = (this.a.h & ~this.a.aU);
        this.a.aU = (this.a.ba ^ this.a.aU);
        this.a.aU = (this.a.aj & ~this.a.aU);
        this.a.aU = (this.a.bi ^ this.a.aU);
        this.a.e = (this.a.aU ^ this.a.e);
        // aU, bi, ba, as, bQ and bz split e and u into their overlap, differences, XOR and OR. aX
        // then becomes (u | e) & ~u, which equals e & ~u: e=1100 and u=1010 give 1110 & 0101 =
        // 0100.
        this.a.aU = (this.a.e & this.a.u);
        this.a.bi = (this.a.u & ~this.a.aU);
        this.a.ba = (this.a.e & ~this.a.u);
        this.a.az = (this.a.ba & ~this.a.K);
        this.a.as = (this.a.u & ~this.a.e);
        this.a.aK = (this.a.K & this.a.as);
        this.a.bQ = (this.a.e ^ this.a.u);
        this.a.bz = (this.a.u | this.a.e);
        this.a.aX = (this.a.bz & ~this.a.u);
        this.a.bJ = (this.a.L | this.a.bJ);
        this.a.bJ = (this.a.bj ^ this.a.bJ);
        this.a.bJ = (this.a.bJ & this.a.h);
        this.a.bJ = (this.a.aZ ^ this.a.bJ);
        this.a.bJ = (this.a.bJ & this.a.aj);
        this.a.bJ = (this.a.cd ^ this.a.bJ);
        // q takes the final bJ value, which joins the old bj, h, aZ, aj and cd. q is read again
        // when G is split against it.
        this.a.q = (this.a.bJ ^ this.a.q);
        // bd and bh pick up W through AND-NOT and AND with their own old values. bh's result joins
        // bU, which is folded into p.
        this.a.bd = (this.a.W & ~this.a.bd);
        this.a.bd = (this.a.n ^ this.a.bd);
        this.a.bd = (this.a.aI | this.a.bd);
        this.a.bh = (this.a.W & this.a.bh);
        this.a.bh = (this.a.bg ^ this.a.bh);
        this.a.bU = (this.a.bh ^ this.a.bU);
        this.a.p = (this.a.bU ^ this.a.p);
        // bU reads the p that was just updated, so p must be folded before this line. The block
        // below splits p against aj, N, F and x repeatedly.
        this.a.bU = (this.a.p ^ this.a.N);
        this.a.bh = (this.a.bU & this.a.F);
        this.a.bh = (this.a.bV ^ this.a.bh);
        this.a.at = (this.a.bh ^ this.a.at);
        this.a.bh = (this.a.p & ~this.a.aj);
        this.a.bV = (this.a.aj | this.a.bh);
        this.a.bV = (this.a.bV & ~this.a.N);
        this.a.bg = (this.a.bh & ~this.a.N);
        this.a.bg = (this.a.bh ^ this.a.bg);
        this.a.bg = (this.a.bg & this.a.F);
        this.a.n = (this.a.bh ^ this.a.N);
        this.a.n = (this.a.F & this.a.n);
        this.a.bh = (this.a.N | this.a.bh);
        this.a.bJ = (this.a.p ^ this.a.aj);
        this.a.bG = (this.a.bJ ^ this.a.bG);
        this.a.cd = (this.a.p & ~this.a.N);
        this.a.aq = (this.a.cd ^ this.a.aq);
        this.a.aq = (this.a.aq & ~this.a.x);
        this.a.cd = (this.a.p & ~this.a.N);
        this.a.cd = (this.a.bJ ^ this.a.cd);
        this.a.cd = (this.a.cd & this.a.F);
        this.a.cd = (this.a.bV ^ this.a.cd);
        this.a.cd = (this.a.x | this.a.cd);
        this.a.bV = (this.a.p | this.a.aj);
        this.a.aZ = (this.a.F & ~this.a.bV);
        this.a.aZ = (this.a.bU ^ this.a.aZ);
        this.a.aB = (this.a.aZ ^ this.a.aB);
        this.a.bV = (this.a.N | this.a.bV);
        this.a.bV = (this.a.p ^ this.a.bV);
        this.a.aZ = (this.a.aj & ~this.a.p);
        this.a.bU = (this.a.aj & ~this.a.aZ);
        this.a.bU = (this.a.N | this.a.bU);
        this.a.bU = (this.a.aZ ^ this.a.bU);
        this.a.bU = (this.a.F & this.a.bU);
        this.a.bU = (this.a.bJ ^ this.a.bU);
        this.a.ce = (this.a.bU ^ this.a.ce);
        this.a.ay = (this.a.aZ ^ this.a.ay);
        this.a.ay = (this.a.ay & ~this.a.x);
        this.a.ay = (this.a.bg ^ this.a.ay);
        this.a.ay = (this.a.h & ~this.a.ay);
        this.a.ay = (this.a.aB ^ this.a.ay);
        // G changes here, and the lines below split it against q. ay = G & ~q, and G & ~ay then
        // reduces to G & q: G=1100 and q=1010 give ay=0100 and 1100 & 1011 = 1000.
        this.a.G = (this.a.ay ^ this.a.G);
        this.a.ay = (this.a.G & ~this.a.q);
        this.a.aB = (this.a.G & ~this.a.ay);
        this.a.bg = (this.a.a | this.a.G);
        this.a.bU = (this.a.G & this.a.q);
        this.a.bJ = (this.a.bU & this.a.a);
        this.a.bj = (this.a.q | this.a.G);
        this.a.bq = (this.a.q & ~this.a.G);
        // bq holds q & ~G, so bq | G is simply q | G. It is kept in aL for the later AND with y.
        this.a.aL = (this.a.bq | this.a.G);
        this.a.ci = (this.a.q ^ this.a.G);
        this.a.cb = (this.a.a | this.a.ci);
        this.a.aZ = (this.a.N | this.a.aZ);
        this.a.n = (this.a.aZ ^ this.a.n);
        this.a.bM = (this.a.n ^ this.a.bM);
        this.a.bM = (this.a.h & this.a.bM);
        this.a.bM = (this.a.ce ^ this.a.bM);
        // Y takes the XOR of the bM chain. The new Y is read in the later A-based block as a mask
        // on several values.
        this.a.Y = (this.a.bM ^ this.a.Y);
        this.a.bM = (this.a.p & this.a.aj);
        this.a.bh = (this.a.bM ^ this.a.bh);
        this.a.bh = (this.a.F | this.a.bh);
        this.a.bh = (this.a.by ^ this.a.bh);
        this.a.aQ = (this.a.bh ^ this.a.aQ);
        this.a.aQ = (this.a.aQ & this.a.h);
        this.a.aQ = (this.a.at ^ this.a.aQ);
        // C takes the aQ chain, and the lines below pair C with g and K. ce and by both end as g &
        // ~C & ~K, two copies that are later combined with different fields.
        this.a.C = (this.a.aQ ^ this.a.C);
        this.a.aQ = (this.a.C | this.a.g);
        this.a.aQ = (this.a.K & ~this.a.aQ);
        this.a.at = (this.a.C | this.a.K);
        this.a.bh = (this.a.C | this.a.g);
        this.a.by = (this.a.g & ~this.a.C);
        this.a.ce = (this.a.by & ~this.a.K);
        this.a.by = (this.a.by & ~this.a.K);
        this.a.n = (this.a.g & ~this.a.C);
        this.a.bM = (this.a.bM & ~this.a.N);
        this.a.aZ = (this.a.bM & this.a.F);
        this.a.aZ = (this.a.bG ^ this.a.aZ);
        this.a.aq = (this.a.aZ ^ this.a.aq);
        this.a.aq = (this.a.h & ~this.a.aq);
        this.a.bM = (this.a.F & ~this.a.bM);
        this.a.bM = (this.a.bV ^ this.a.bM);
        this.a.cd = (this.a.bM ^ this.a.cd);
        this.a.aq = (this.a.cd ^ this.a.aq);
        this.a.ac = (this.a.aq ^ this.a.ac);
        this.a.aq = (this.a.ac & ~this.a.a);
        this.a.bl = (this.a.W & ~this.a.bl);
        this.a.bl = (this.a.aR ^ this.a.bl);
        this.a.bd = (this.a.bl ^ this.a.bd);
        // t is updated here. Nearly every value up to the Q and M updates is derived from the new
        // t together with d, J, aN, aO, bm, bE and l.
        this.a.t = (this.a.bd ^ this.a.t);
        this.a.bd = (this.a.d & ~this.a.t);
        this.a.bd = (this.a.bE ^ this.a.bd);
        this.a.bd = (this.a.bd & ~this.a.l);
        this.a.cg = (this.a.t | this.a.cg);
        this.a.cg = (this.a.aN ^ this.a.cg);
        this.a.cg = (this.a.cg ^ this.a.l);
        this.a.bl = (this.a.aO & ~this.a.t);
        this.a.bl = (this.a.bm ^ this.a.bl);
        this.a.aR = (this.a.t | this.a.aN);
        this.a.aR = (this.a.d ^ this.a.aR);
        this.a.be = (this.a.aR ^ this.a.be);
        this.a.aR = (this.a.J & ~this.a.t);
        this.a.aR = (this.a.aO ^ this.a.aR);
        this.a.aR = (this.a.aR & this.a.l);
        this.a.cd = (this.a.t | this.a.J);
        this.a.cd = (this.a.aN ^ this.a.cd);
        this.a.cd = (this.a.l | this.a.cd);
        this.a.bM = (this.a.t | this.a.J);
        this.a.bV = (this.a.bm ^ this.a.t);
        this.a.bV = (this.a.l & ~this.a.bV);
        this.a.bV = (this.a.bM ^ this.a.bV);
        this.a.bV = (this.a.af | this.a.bV);
        this.a.bM = (this.a.d & ~this.a.t);
        this.a.bM = (this.a.l | this.a.bM);
        this.a.aZ = (this.a.bE & ~this.a.t);
        this.a.aZ = (this.a.bE ^ this.a.aZ);
        this.a.bw = (this.a.aZ ^ this.a.bw);
        this.a.bw = (this.a.af | this.a.bw);
        this.a.bd = (this.a.aZ ^ this.a.bd);
        this.a.bd = (this.a.af | this.a.bd);
        this.a.aR = (this.a.aZ ^ this.a.aR);
        this.a.aR = (this.a.aR & ~this.a.af);
        this.a.aR = (this.a.t ^ this.a.aR);
        this.a.aR = (this.a.B & ~this.a.aR);
        this.a.cf = (this.a.aZ ^ this.a.cf);
        this.a.aZ = (this.a.l | this.a.t);
        this.a.bV = (this.a.aZ ^ this.a.bV);
        this.a.bV = (this.a.B & ~this.a.bV);
        this.a.aZ = (this.a.bm & ~this.a.t);
        this.a.aZ = (this.a.J ^ this.a.aZ);
        this.a.aZ = (this.a.aZ & this.a.l);
        this.a.aZ = (this.a.J ^ this.a.aZ);
        this.a.aZ = (this.a.af | this.a.aZ);
        this.a.bG = (this.a.t | this.a.aN);
        this.a.bE = (this.a.bE & ~this.a.t);
        this.a.bE = (this.a.aO ^ this.a.bE);
        this.a.ax = (this.a.bE ^ this.a.ax);
        this.a.ax = (this.a.ax & ~this.a.af);
        this.a.ax = (this.a.cg ^ this.a.ax);
        this.a.cg = (this.a.bv & ~this.a.t);
        this.a.cg = (this.a.d ^ this.a.cg);
        this.a.cg = (this.a.cg & this.a.l);
        this.a.cg = (this.a.bG ^ this.a.cg);
        this.a.bw = (this.a.cg ^ this.a.bw);
        this.a.bm = (this.a.bm & ~this.a.t);
        this.a.bm = (this.a.aN ^ this.a.bm);
        this.a.aN = (this.a.l & ~this.a.bm);
        this.a.aN = (this.a.bl ^ this.a.aN);
        this.a.aZ = (this.a.aN ^ this.a.aZ);
        this.a.bV = (this.a.aZ ^ this.a.bV);
        // Q and M each take the XOR of a long t-based chain. Both are read further down: Q when A
        // and ag are combined, M when ai and w are combined.
        this.a.Q = (this.a.bV ^ this.a.Q);
        this.a.bM = (this.a.bm ^ this.a.bM);
        this.a.bd = (this.a.bM ^ this.a.bd);
        this.a.aR = (this.a.bd ^ this.a.aR);
        this.a.M = (this.a.aR ^ this.a.M);
        this.a.ch = (this.a.t | this.a.ch);
        this.a.ch = (this.a.bv ^ this.a.ch);
        this.a.cd = (this.a.ch ^ this.a.cd);
        this.a.cd = (this.a.cd & ~this.a.af);
        this.a.cd = (this.a.cf ^ this.a.cd);
        this.a.cd = (this.a.B & ~this.a.cd);
        this.a.cd = (this.a.bw ^ this.a.cd);
        // y takes the cd chain. The block below pairs y with c, bF, bT, G, q and this.a.a in many
        // masked forms.
        this.a.y = (this.a.cd ^ this.a.y);
        this.a.cd = (this.a.c | this.a.y);
        this.a.aP = (this.a.cd ^ this.a.aP);
        this.a.cc = (this.a.aP ^ this.a.cc);
        this.a.cc = (this.a.G & ~this.a.cc);
        this.a.cd = (this.a.bF | this.a.cd);
        this.a.cd = (this.a.bT | this.a.cd);
        this.a.aL = (this.a.y & this.a.aL);
        this.a.aL = (this.a.G ^ this.a.aL);
        this.a.bw = (this.a.bF | this.a.y);
        this.a.cf = (this.a.y & this.a.bq);
        this.a.bv = (this.a.c ^ this.a.y);
        this.a.aR = (this.a.bT | this.a.bv);
        this.a.bd = (this.a.bv & ~this.a.bF);
        this.a.bd = (this.a.c ^ this.a.bd);
        this.a.bM = (this.a.bv ^ this.a.bF);
        this.a.bm = (this.a.bv & ~this.a.bF);
        this.a.bV = (this.a.y & this.a.G);
        this.a.bV = (this.a.a | this.a.bV);
        this.a.bV = (this.a.aL ^ this.a.bV);
        this.a.aL = (this.a.c & ~this.a.y);
        this.a.aZ = (this.a.aL & ~this.a.bF);
        this.a.aZ = (this.a.aZ & ~this.a.bT);
        this.a.cd = (this.a.aL ^ this.a.cd);
        this.a.cd = (this.a.G & ~this.a.cd);
        this.a.aN = (this.a.aL | this.a.y);
        this.a.bl = (this.a.aN ^ this.a.bF);
        this.a.aZ = (this.a.bl ^ this.a.aZ);
        this.a.aL = (this.a.aL & ~this.a.bT);
        this.a.aL = (this.a.aP ^ this.a.aL);
        this.a.aL = (this.a.G & this.a.aL);
        this.a.aL = (this.a.aZ ^ this.a.aL);
        this.a.aZ = (this.a.y & this.a.c);
        this.a.aP = (this.a.aZ & ~this.a.bT);
        this.a.aP = (this.a.bd ^ this.a.aP);
        this.a.aP = (this.a.G & ~this.a.aP);
        this.a.bl = (this.a.aZ & ~this.a.bF);
        this.a.bl = (this.a.aZ ^ this.a.bl);
        this.a.aR = (this.a.bl ^ this.a.aR);
        this.a.aR = (this.a.G & ~this.a.aR);
        this.a.bl = (this.a.bl & ~this.a.bT);
        this.a.bl = (this.a.bw ^ this.a.bl);
        this.a.aP = (this.a.bl ^ this.a.aP);
        this.a.aZ = (this.a.bT | this.a.aZ);
        this.a.aZ = (this.a.bM ^ this.a.aZ);
        this.a.cd = (this.a.aZ ^ this.a.cd);
        this.a.aZ = (this.a.ci ^ this.a.y);
        this.a.bM = (this.a.y & ~this.a.bq);
        this.a.bM = (this.a.bU ^ this.a.bM);
        this.a.bl = (this.a.y & this.a.bU);
        this.a.cb = (this.a.bl ^ this.a.cb);
        this.a.bl = (this.a.y & ~this.a.bF);
        this.a.bK = (this.a.y ^ this.a.bK);
        this.a.bw = (this.a.bT & ~this.a.bK);
        this.a.bw = (this.a.bd ^ this.a.bw);
        this.a.aR = (this.a.bw ^ this.a.aR);
        this.a.bw = (this.a.y & ~this.a.ci);
        this.a.bw = (this.a.ci ^ this.a.bw);
        this.a.bj = (this.a.y & ~this.a.bj);
        this.a.bj = (this.a.bq ^ this.a.bj);
        // y & ~bd with bd = y & ~c equals y & c. With y=1100 and c=1010, bd is 0100 and cg is 1100
        // & 1011 = 1000.
        this.a.bd = (this.a.y & ~this.a.c);
        this.a.cg = (this.a.y & ~this.a.bd);
        this.a.bG = (this.a.bF | this.a.cg);
        this.a.bG = (this.a.bv ^ this.a.bG);
        this.a.bG = (this.a.bG & ~this.a.bT);
        this.a.bG = (this.a.bK ^ this.a.bG);
        this.a.cc = (this.a.bG ^ this.a.cc);
        this.a.bm = (this.a.cg ^ this.a.bm);
        this.a.bl = (this.a.cg ^ this.a.bl);
        this.a.cg = (this.a.bd & ~this.a.bF);
        this.a.cg = (this.a.bd ^ this.a.cg);
        this.a.bG = (this.a.G & ~this.a.cg);
        this.a.bK = (this.a.bF | this.a.bd);
        this.a.bK = (this.a.bd ^ this.a.bK);
        this.a.bK = (this.a.bT & ~this.a.bK);
        this.a.bK = (this.a.bv ^ this.a.bK);
        this.a.bG = (this.a.bK ^ this.a.bG);
        this.a.bK = (this.a.bT | this.a.bd);
        this.a.bK = (this.a.bl ^ this.a.bK);
        this.a.bK = (this.a.G & this.a.bK);
        this.a.bK = (this.a.cg ^ this.a.bK);
        this.a.bd = (this.a.bF | this.a.bd);
        this.a.bd = (this.a.aN ^ this.a.bd);
        this.a.bd = (this.a.bT | this.a.bd);
        this.a.bd = (this.a.bm ^ this.a.bd);
        this.a.bd = (this.a.bd ^ this.a.G);
        // bm is built from y and ay and then ORed with this.a.a twice: once into aN alongside bj,
        // and once back into bm alongside ay. aN must read bm before bm is overwritten.
        this.a.bm = (this.a.y & ~this.a.ay);
        this.a.bm = (this.a.aB ^ this.a.bm);
        this.a.aN = (this.a.a | this.a.bm);
        this.a.aN = (this.a.bj ^ this.a.aN);
        this.a.bm = (this.a.a | this.a.bm);
        this.a.bm = (this.a.ay ^ this.a.bm);
        this.a.bj = (this.a.y & ~this.a.G);
        this.a.bj = (this.a.bq ^ this.a.bj);
        this.a.bj = (this.a.a | this.a.bj);
        this.a.bj = (this.a.bM ^ this.a.bj);
        this.a.aB = (this.a.y & ~this.a.aB);
        this.a.aB = (this.a.ci ^ this.a.aB);
        this.a.aB = (this.a.a | this.a.aB);
        this.a.aB = (this.a.cf ^ this.a.aB);
        this.a.cf = (this.a.y & ~this.a.G);
        this.a.cf = (this.a.G ^ this.a.cf);
        this.a.ci = (this.a.cf & ~this.a.a);
        this.a.ci = (this.a.y ^ this.a.ci);
        this.a.cf = (this.a.a | this.a.cf);
        this.a.ay = (this.a.y & this.a.ay);
        this.a.ay = (this.a.G ^ this.a.ay);
        this.a.cf = (this.a.ay ^ this.a.cf);
        this.a.bM = (this.a.a | this.a.ay);
        this.a.bM = (this.a.aZ ^ this.a.bM);
        this.a.bq = (this.a.y & ~this.a.G);
        this.a.bq = (this.a.a | this.a.bq);
        this.a.bq = (this.a.bw ^ this.a.bq);
        this.a.bU = (this.a.y & this.a.bU);
        this.a.bU = (this.a.q ^ this.a.bU);
        this.a.bU = (this.a.a & this.a.bU);
        this.a.bU = (this.a.aZ ^ this.a.bU);
        this.a.aJ = (this.a.ch ^ this.a.aJ);
        this.a.aJ = (this.a.af | this.a.aJ);
        this.a.aJ = (this.a.be ^ this.a.aJ);
        this.a.aJ = (this.a.aJ & this.a.B);
        this.a.aJ = (this.a.ax ^ this.a.aJ);
        // S takes the aJ chain. The new S is then split against g, C and K into many masked forms
        // that are later masked again by ai.
        this.a.S = (this.a.aJ ^ this.a.S);
        this.a.aJ = (this.a.S & ~this.a.g);
        this.a.ax = (this.a.g & ~this.a.S);
        this.a.be = (this.a.ax & ~this.a.C);
        this.a.be = (this.a.ax ^ this.a.be);
        this.a.be = (this.a.be & ~this.a.K);
        this.a.ax = (this.a.ax & ~this.a.C);
        this.a.ax = (this.a.aJ ^ this.a.ax);
        this.a.ch = (this.a.ax & ~this.a.K);
        this.a.ax = (this.a.ax & ~this.a.K);
        // aZ is S ^ g and cg is S & g. Together with g | S below, these decompose the two fields
        // for the combinations that follow.
        this.a.aZ = (this.a.S ^ this.a.g);
        this.a.bw = (this.a.aZ & ~this.a.C);
        this.a.cg = (this.a.S & this.a.g);
        this.a.bl = (this.a.g & ~this.a.cg);
        this.a.at = (this.a.bl ^ this.a.at);
        this.a.bv = (this.a.C | this.a.bl);
        this.a.bv = (this.a.aJ ^ this.a.bv);
        this.a.bv = (this.a.bv ^ this.a.K);
        this.a.bh = (this.a.bl ^ this.a.bh);
        this.a.bE = (this.a.bh & ~this.a.K);
        this.a.ax = (this.a.bh ^ this.a.ax);
        this.a.n = (this.a.cg ^ this.a.n);
        this.a.ce = (this.a.n ^ this.a.ce);
        this.a.aO = (this.a.cg & ~this.a.C);
        this.a.aO = (this.a.aO & ~this.a.K);
        this.a.aO = (this.a.bl ^ this.a.aO);
        this.a.bl = (this.a.C | this.a.cg);
        this.a.ap = (this.a.g | this.a.S);
        this.a.bk = (this.a.ap & ~this.a.C);
        this.a.bt = (this.a.C | this.a.ap);
        this.a.bt = (this.a.ap ^ this.a.bt);
        this.a.bt = (this.a.bt ^ this.a.K);
        this.a.ah = (this.a.C | this.a.ap);
        this.a.ah = (this.a.aJ ^ this.a.ah);
        this.a.au = (this.a.ah ^ this.a.au);
        this.a.ah = (this.a.ap & ~this.a.C);
        this.a.ah = (this.a.cg ^ this.a.ah);
        this.a.ah = (this.a.ah & ~this.a.K);
        // ap still holds g | S here, so ap & ~g is S & ~g, the value aJ held a few lines up before
        // it was reassigned. S=1100 and g=1010 give 1110 & 0101 = 0100.
        this.a.aJ = (this.a.ap & ~this.a.g);
        this.a.ch = (this.a.aJ ^ this.a.ch);
        this.a.bw = (this.a.aJ ^ this.a.bw);
        this.a.by = (this.a.bw ^ this.a.by);
        this.a.bw = (this.a.K & ~this.a.bw);
        this.a.bw = (this.a.bh ^ this.a.bw);
        this.a.bh = (this.a.C | this.a.aJ);
        this.a.bh = (this.a.cg ^ this.a.bh);
        this.a.bE = (this.a.bh ^ this.a.bE);
        this.a.bk = (this.a.aJ ^ this.a.bk);
        this.a.bk = (this.a.K | this.a.bk);
        this.a.bk = (this.a.n ^ this.a.bk);
        this.a.ap = (this.a.C | this.a.ap);
        this.a.ap = (this.a.aZ ^ this.a.ap);
        this.a.ah = (this.a.ap ^ this.a.ah);
        // W is rebuilt from aA, ar and its old value, ORed into aI, XORed with bB and folded into
        // b. After this, W is free and is reused below as scratch for b ^ r and other b and r
        // combinations.
        this.a.W = (this.a.aA & this.a.W);
        this.a.W = (this.a.ar ^ this.a.W);
        this.a.aI = (this.a.W | this.a.aI);
        this.a.aI = (this.a.bB ^ this.a.aI);
        this.a.b = (this.a.aI ^ this.a.b);
        this.a.aI = (this.a.r & this.a.b);
        this.a.bB = (this.a.r & ~this.a.aI);
        this.a.bB = (this.a.z | this.a.bB);
        this.a.bB = (this.a.H & this.a.bB);
        this.a.av = (this.a.aI ^ this.a.av);
        this.a.av = (this.a.H & ~this.a.av);
        this.a.bD = (this.a.av ^ this.a.bD);
        this.a.bD = (this.a.al | this.a.bD);
        this.a.av = (this.a.aI & ~this.a.z);
        this.a.av = (this.a.aI ^ this.a.av);
        this.a.aI = (this.a.H & this.a.av);
        this.a.av = (this.a.H & ~this.a.av);
        this.a.W = (this.a.b ^ this.a.r);
        // ar and aA both start as z | W. aA then becomes W ^ (z | W), which is z & ~W, while ar
        // keeps the OR for a later XOR.
        this.a.ar = (this.a.z | this.a.W);
        this.a.aA = (this.a.z | this.a.W);
        this.a.aA = (this.a.W ^ this.a.aA);
        this.a.aA = (this.a.H & ~this.a.aA);
        // W & ~z followed by W ^ that value gives W & z. W=1100 and z=1010 give 0100 and then
        // 1000.
        this.a.ap = (this.a.W & ~this.a.z);
        this.a.ap = (this.a.W ^ this.a.ap);
        this.a.aI = (this.a.ap ^ this.a.aI);
        this.a.bB = (this.a.ap ^ this.a.bB);
        this.a.aH = (this.a.W ^ this.a.aH);
        this.a.aA = (this.a.aH ^ this.a.aA);
        this.a.aA = (this.a.j | this.a.aA);
        this.a.aA = (this.a.bB ^ this.a.aA);
        this.a.aA = (this.a.al | this.a.aA);
        this.a.bB = (this.a.H & this.a.aH);
        this.a.aH = (this.a.aH & ~this.a.H);
        this.a.W = (this.a.z | this.a.W);
        this.a.W = (this.a.b ^ this.a.W);
        this.a.ap = (this.a.b & ~this.a.r);
        this.a.ap = (this.a.ap ^ this.a.z);
        this.a.aH = (this.a.ap ^ this.a.aH);
        this.a.aZ = (this.a.z | this.a.b);
        this.a.aZ = (this.a.H & ~this.a.aZ);
        this.a.aZ = (this.a.W ^ this.a.aZ);
        this.a.aZ = (this.a.aZ & ~this.a.j);
        this.a.W = (this.a.b | this.a.r);
        this.a.n = (this.a.H & this.a.W);
        this.a.n = (this.a.ap ^ this.a.n);
        this.a.aZ = (this.a.n ^ this.a.aZ);
        this.a.W = (this.a.W & ~this.a.r);
        this.a.bB = (this.a.W ^ this.a.bB);
        this.a.bB = (this.a.j | this.a.bB);
        this.a.bB = (this.a.aI ^ this.a.bB);
        this.a.bB = (this.a.al & this.a.bB);
        // an is ORed with the new b, XORed with aT and folded into ai. Most of the masks that
        // follow combine ai with w, M and aa.
        this.a.an = (this.a.b | this.a.an);
        this.a.an = (this.a.aT ^ this.a.an);
        this.a.ai = (this.a.an ^ this.a.ai);
        this.a.an = (this.a.M | this.a.ai);
        this.a.by = (this.a.ai & ~this.a.by);
        this.a.by = (this.a.ax ^ this.a.by);
        this.a.at = (this.a.ai & this.a.at);
        this.a.at = (this.a.be ^ this.a.at);
        this.a.at = (this.a.at | this.a.aa);
        this.a.be = (this.a.ai & ~this.a.w);
        this.a.ax = (this.a.w | this.a.be);
        this.a.aQ = (this.a.ai & ~this.a.aQ);
        this.a.aQ = (this.a.bE ^ this.a.aQ);
        this.a.bl = (this.a.ai & ~this.a.bl);
        this.a.bl = (this.a.ch ^ this.a.bl);
        this.a.bl = (this.a.aa | this.a.bl);
        this.a.ch = (this.a.w | this.a.ai);
        this.a.aO = (this.a.ai & this.a.aO);
        this.a.aO = (this.a.bv ^ this.a.aO);
        this.a.at = (this.a.aO ^ this.a.at);
        // d takes the XOR of the at chain. Reads of d above used its value on entry, and the
        // af-and-d combinations further down use this new value.
        this.a.d = (this.a.at ^ this.a.d);
        this.a.ah = (this.a.ai & ~this.a.ah);
        this.a.ah = (this.a.bw ^ this.a.ah);
        this.a.bl = (this.a.ah ^ this.a.bl);
        this.a.bl = (this.a.bl ^ this.a.r);
        this.a.ah = (this.a.ai & this.a.w);
        this.a.bw = (this.a.w & ~this.a.ai);
        this.a.at = (this.a.M & ~this.a.bw);
        this.a.aO = (this.a.w & ~this.a.bw);
        this.a.au = (this.a.ai & this.a.au);
        this.a.au = (this.a.bt ^ this.a.au);
        this.a.au = (this.a.aa | this.a.au);
        this.a.au = (this.a.aQ ^ this.a.au);
        // x takes the au chain. The reads of x in the p-based block above used its value on entry,
        // and the later p & x and p & ~x masks use this one.
        this.a.x = (this.a.au ^ this.a.x);
        this.a.ce = (this.a.ai & this.a.ce);
        this.a.ce = (this.a.bk ^ this.a.ce);
        this.a.ce = (this.a.ce & ~this.a.aa);
        this.a.ce = (this.a.by ^ this.a.ce);
        this.a.f = (this.a.ce ^ this.a.f);
        this.a.ce = (this.a.ai ^ this.a.w);
        // bx and bH each OR b into their old value and XOR in aC or bW, before being folded into k
        // and i. b must already hold its new value from the W-based step above.
        this.a.bx = (this.a.b | this.a.bx);
        this.a.bx = (this.a.aC ^ this.a.bx);
        this.a.k = (this.a.bx ^ this.a.k);
        this.a.bx = (this.a.b & ~this.a.z);
        this.a.bx = (this.a.r ^ this.a.bx);
        this.a.av = (this.a.bx ^ this.a.av);
        this.a.bx = (this.a.z | this.a.b);
        this.a.bx = (this.a.b ^ this.a.bx);
        this.a.aC = (this.a.H & ~this.a.bx);
        this.a.aC = (this.a.ar ^ this.a.aC);
        this.a.aC = (this.a.j | this.a.aC);
        this.a.bH = (this.a.b | this.a.bH);
        this.a.bH = (this.a.bW ^ this.a.bH);
        // i takes the bH chain. The lines below repeatedly form i & value, XOR the result and mask
        // it with ak, feeding P, B, F and aG in turn.
        this.a.i = (this.a.bH ^ this.a.i);
        this.a.bV = (this.a.i & this.a.bV);
        this.a.bV = (this.a.bm ^ this.a.bV);
        this.a.bV = (this.a.ak & this.a.bV);
        this.a.cb = (this.a.i & this.a.cb);
        this.a.cb = (this.a.aB ^ this.a.cb);
        this.a.cb = (this.a.cb | this.a.ak);
        this.a.ay = (this.a.i & this.a.ay);
        this.a.ay = (this.a.bJ ^ this.a.ay);
        this.a.ay = (this.a.ak | this.a.ay);
        this.a.bq = (this.a.i & this.a.bq);
        this.a.bq = (this.a.aN ^ this.a.bq);
        this.a.bq = (this.a.bq & ~this.a.ak);
        this.a.cf = (this.a.i & this.a.cf);
        this.a.cf = (this.a.bj ^ this.a.cf);
        this.a.ay = (this.a.cf ^ this.a.ay);
        this.a.P = (this.a.ay ^ this.a.P);
        this.a.ci = (this.a.i & ~this.a.ci);
        this.a.ci = (this.a.bM ^ this.a.ci);
        this.a.cb = (this.a.ci ^ this.a.cb);
        this.a.B = (this.a.cb ^ this.a.B);
        // cb = f & ~B followed by f ^ cb equals f & B. With f=1100 and B=1010 that is 1100 ^ 0100
        // = 1000.
        this.a.cb = (this.a.f & ~this.a.B);
        this.a.cb = (this.a.f ^ this.a.cb);
        this.a.bM = (this.a.B | this.a.f);
        this.a.ay = (this.a.f ^ this.a.B);
        this.a.cf = (this.a.f & ~this.a.B);
        this.a.bV = (this.a.ci ^ this.a.bV);
        this.a.F = (this.a.bV ^ this.a.F);
        this.a.bg = (this.a.i & this.a.bg);
        this.a.bg = (this.a.bU ^ this.a.bg);
        this.a.bq = (this.a.bg ^ this.a.bq);
        this.a.aG = (this.a.bq ^ this.a.aG);
        this.a.bq = (this.a.f | this.a.aG);
        this.a.bg = (this.a.f & ~this.a.aG);
        // am is masked by ~b, XORed with bP and folded into ag. The new ag is then combined with
        // I, as I ^ ag in bP and I & ~ag in bV, values the A block below reuses.
        this.a.am = (this.a.am & ~this.a.b);
        this.a.am = (this.a.bP ^ this.a.am);
        this.a.ag = (this.a.am ^ this.a.ag);
        this.a.am = (this.a.Q & this.a.ag);
        this.a.bP = (this.a.I ^ this.a.ag);
        this.a.bU = (this.a.Q & this.a.bP);
        this.a.bV = (this.a.I & ~this.a.ag);
        this.a.ci = (this.a.ag | this.a.bV);
        this.a.bj = (this.a.I | this.a.ag);
        this.a.aN = (this.a.ag & ~this.a.I);
        this.a.bJ = (this.a.ag & ~this.a.aN);
        this.a.aB = (this.a.Y & ~this.a.aN);
        this.a.bm = (this.a.b & ~this.a.z);
        this.a.bH = (this.a.bm & ~this.a.H);
        this.a.bH = (this.a.j | this.a.bH);
        this.a.bH = (this.a.aH ^ this.a.bH);
        this.a.bD = (this.a.bH ^ this.a.bD);
        // O takes the bD chain. O then masks bK, aL, aR and aP, whose results update p, L and t a
        // second time in this method.
        this.a.O = (this.a.bD ^ this.a.O);
        this.a.bK = (this.a.O & ~this.a.bK);
        this.a.bK = (this.a.bG ^ this.a.bK);
        this.a.p = (this.a.bK ^ this.a.p);
        this.a.bK = (this.a.p & ~this.a.x);
        this.a.bG = (this.a.F | this.a.p);
        this.a.bD = (this.a.p & this.a.x);
        this.a.aL = (this.a.O & ~this.a.aL);
        this.a.aL = (this.a.cc ^ this.a.aL);
        this.a.aL = (this.a.aL ^ this.a.b);
        this.a.cc = (this.a.aL & this.a.bl);
        this.a.aR = (this.a.O & ~this.a.aR);
        this.a.aR = (this.a.bd ^ this.a.aR);
        this.a.L = (this.a.aR ^ this.a.L);
        this.a.aR = (this.a.L & ~this.a.f);
        this.a.bd = (this.a.f | this.a.L);
        this.a.aP = (this.a.O & this.a.aP);
        this.a.aP = (this.a.cd ^ this.a.aP);
        this.a.t = (this.a.aP ^ this.a.t);
        this.a.aP = (this.a.t & ~this.a.B);
        this.a.cd = (this.a.B | this.a.t);
        this.a.bm = (this.a.H & this.a.bm);
        this.a.bm = (this.a.bx ^ this.a.bm);
        this.a.bm = (this.a.j | this.a.bm);
        this.a.bm = (this.a.av ^ this.a.bm);
        this.a.bB = (this.a.bm ^ this.a.bB);
        // A is updated here. The read of A near the top used its value on entry, and the many
        // A-based masks below, with I, ag, Q, bF and c, all use this one.
        this.a.A = (this.a.bB ^ this.a.A);
        this.a.bB = (this.a.A & ~this.a.bj);
        this.a.bB = (this.a.Q & this.a.bB);
        this.a.av = (this.a.A & ~this.a.ag);
        this.a.av = (this.a.Q | this.a.av);
        this.a.bj = (this.a.bj ^ this.a.A);
        this.a.bB = (this.a.bj ^ this.a.bB);
        this.a.bx = (this.a.A & this.a.I);
        this.a.bx = (this.a.ag ^ this.a.bx);
        this.a.bx = (this.a.Q & this.a.bx);
        this.a.bH = (this.a.A & ~this.a.aN);
        this.a.bH = (this.a.bV ^ this.a.bH);
        this.a.aH = (this.a.Q & this.a.bH);
        this.a.aH = (this.a.bJ ^ this.a.aH);
        this.a.bW = (this.a.A & this.a.ci);
        this.a.bW = (this.a.I ^ this.a.bW);
        this.a.am = (this.a.bW ^ this.a.am);
        this.a.am = (this.a.Y & this.a.am);
        this.a.bW = (this.a.bF | this.a.A);
        this.a.ar = (this.a.c | this.a.bW);
        this.a.bW = (this.a.c | this.a.bW);
        this.a.bW = (this.a.A ^ this.a.bW);
        this.a.by = (this.a.A & ~this.a.I);
        this.a.by = (this.a.bP ^ this.a.by);
        this.a.bk = (this.a.Q & this.a.by);
        this.a.by = (this.a.by & ~this.a.Q);
        this.a.au = (this.a.A & ~this.a.bJ);
        this.a.au = (this.a.ag ^ this.a.au);
        this.a.aQ = (this.a.A & this.a.bF);
        this.a.bt = (this.a.aQ & ~this.a.I);
        this.a.bt = (this.a.bo ^ this.a.bt);
        this.a.bt = (this.a.bt & ~this.a.bb);
        this.a.bv = (this.a.aQ & ~this.a.c);
        this.a.bE = (this.a.aQ ^ this.a.c);
        this.a.bE = (this.a.bE | this.a.I);
        this.a.bE = (this.a.aQ ^ this.a.bE);
        this.a.bE = (this.a.bb | this.a.bE);
        this.a.aT = (this.a.A & ~this.a.aN);
        this.a.aT = (this.a.aN ^ this.a.aT);
        this.a.aT = (this.a.aT & ~this.a.Q);
        this.a.aT = (this.a.bH ^ this.a.aT);
        this.a.aB = (this.a.aT ^ this.a.aB);
        // aT is bF ^ A, kept for several later combinations, including the final value of ap at
        // the end of the method.
        this.a.aT = (this.a.bF ^ this.a.A);
        this.a.ar = (this.a.aT ^ this.a.ar);
        this.a.bH = (this.a.I & this.a.ar);
        this.a.bH = (this.a.bb | this.a.bH);
        this.a.ar = (this.a.I & ~this.a.ar);
        this.a.aI = (this.a.c | this.a.aT);
        this.a.W = (this.a.aI | this.a.I);
        this.a.W = (this.a.bW ^ this.a.W);
        this.a.bE = (this.a.W ^ this.a.bE);
        this.a.bE = (this.a.k & this.a.bE);
        this.a.aI = (this.a.aI & ~this.a.I);
        this.a.W = (this.a.A & ~this.a.bF);
        this.a.aS = (this.a.W ^ this.a.aS);
        this.a.aS = (this.a.aS & ~this.a.bb);
        this.a.bW = (this.a.W ^ this.a.c);
        this.a.W = (this.a.A & ~this.a.W);
        this.a.W = (this.a.c | this.a.W);
        this.a.W = (this.a.aQ ^ this.a.W);
        this.a.W = (this.a.I & ~this.a.W);
        this.a.W = (this.a.aT ^ this.a.W);
        this.a.n = (this.a.A & this.a.aN);
        this.a.n = (this.a.aN ^ this.a.n);
        this.a.n = (this.a.Q & ~this.a.n);
        this.a.n = (this.a.bj ^ this.a.n);
        this.a.am = (this.a.n ^ this.a.am);
        this.a.n = (this.a.A & ~this.a.I);
        this.a.n = (this.a.ag ^ this.a.n);
        this.a.by = (this.a.n ^ this.a.by);
        this.a.by = (this.a.Y & ~this.a.by);
        this.a.bj = (this.a.Q & ~this.a.n);
        this.a.bj = (this.a.au ^ this.a.bj);
        this.a.bj = (this.a.Y & this.a.bj);
        this.a.au = (this.a.A & ~this.a.bP);
        this.a.au = (this.a.bP ^ this.a.au);
        this.a.bU = (this.a.au ^ this.a.bU);
        this.a.bU = (this.a.Y & ~this.a.bU);
        this.a.bU = (this.a.aH ^ this.a.bU);
        this.a.bU = (this.a.e | this.a.bU);
        this.a.au = (this.a.Q & ~this.a.au);
        this.a.aH = (this.a.A & ~this.a.bV);
        this.a.aH = (this.a.bP ^ this.a.aH);
        this.a.aH = (this.a.Q | this.a.aH);
        this.a.aH = (this.a.n ^ this.a.aH);
        this.a.bj = (this.a.aH ^ this.a.bj);
        this.a.bU = (this.a.bj ^ this.a.bU);
        // h is updated a second time in this method. Only reads from here on, such as the AND with
        // bG on the next line, see the new value.
        this.a.h = (this.a.bU ^ this.a.h);
        this.a.bG = (this.a.h & this.a.bG);
        this.a.bU = (this.a.A & ~this.a.I);
        this.a.bU = (this.a.bJ ^ this.a.bU);
        this.a.bJ = (this.a.Q & ~this.a.bU);
        this.a.bJ = (this.a.bU ^ this.a.bJ);
        this.a.bU = (this.a.A & this.a.ag);
        this.a.bU = (this.a.bP ^ this.a.bU);
        this.a.bP = (this.a.Q & this.a.bU);
        this.a.bP = (this.a.I ^ this.a.bP);
        this.a.bP = (this.a.Y & this.a.bP);
        this.a.bP = (this.a.bx ^ this.a.bP);
        this.a.bP = (this.a.e | this.a.bP);
        this.a.av = (this.a.bU ^ this.a.av);
        this.a.by = (this.a.av ^ this.a.by);
        this.a.bP = (this.a.by ^ this.a.bP);
        // v takes the bP chain. bP is then reused at once as L & ~v, and L & ~bP reduces to L & v:
        // L=1100 and v=1010 give 0100 and then 1000.
        this.a.v = (this.a.bP ^ this.a.v);
        this.a.bP = (this.a.L & ~this.a.v);
        this.a.by = (this.a.L & ~this.a.bP);
        this.a.bd = (this.a.bP ^ this.a.bd);
        this.a.bd = (this.a.bd & ~this.a.aG);
        this.a.bd = (this.a.v ^ this.a.bd);
        this.a.av = (this.a.f | this.a.bP);
        this.a.av = (this.a.L ^ this.a.av);
        this.a.av = (this.a.aG | this.a.av);
        this.a.bU = (this.a.f | this.a.bP);
        this.a.bx = (this.a.bP & ~this.a.f);
        this.a.bj = (this.a.v & ~this.a.L);
        this.a.aH = (this.a.f | this.a.bj);
        this.a.n = (this.a.f | this.a.bj);
        this.a.n = (this.a.by ^ this.a.n);
        this.a.by = (this.a.L | this.a.bj);
        this.a.aH = (this.a.by ^ this.a.aH);
        this.a.aH = (this.a.aG | this.a.aH);
        this.a.by = (this.a.by & ~this.a.f);
        this.a.by = (this.a.v ^ this.a.by);
        this.a.aH = (this.a.by ^ this.a.aH);
        this.a.bj = (this.a.bj & ~this.a.f);
        this.a.bj = (this.a.bP ^ this.a.bj);
        this.a.bg = (this.a.bj ^ this.a.bg);
        this.a.bj = (this.a.L | this.a.v);
        this.a.aR = (this.a.bj ^ this.a.aR);
        this.a.bj = (this.a.aG & ~this.a.aR);
        this.a.bj = (this.a.v ^ this.a.bj);
        this.a.av = (this.a.aR ^ this.a.av);
        this.a.aR = (this.a.v ^ this.a.f);
        this.a.bP = (this.a.aR | this.a.aG);
        this.a.bP = (this.a.bx ^ this.a.bP);
        this.a.aR = (this.a.aR | this.a.aG);
        this.a.aR = (this.a.n ^ this.a.aR);
        this.a.n = (this.a.v ^ this.a.L);
        this.a.bU = (this.a.n ^ this.a.bU);
        this.a.bq = (this.a.bU ^ this.a.bq);
        this.a.bU = (this.a.A & this.a.ci);
        this.a.au = (this.a.bU ^ this.a.au);
        this.a.au = (this.a.Y & this.a.au);
        this.a.au = (this.a.bB ^ this.a.au);
        this.a.au = (this.a.au & ~this.a.e);
        this.a.au = (this.a.aB ^ this.a.au);
        // af is updated a second time. au and aB both become af & ~P, and bB, bU and by all become
        // af & P; these are separate copies taken from the new af.
        this.a.af = (this.a.au ^ this.a.af);
        this.a.au = (this.a.af & ~this.a.P);
        this.a.aB = (this.a.af & ~this.a.P);
        this.a.bB = (this.a.af & this.a.P);
        this.a.bU = (this.a.af & this.a.P);
        this.a.n = (this.a.af & this.a.d);
        this.a.bx = (this.a.P ^ this.a.af);
        this.a.bx = (this.a.d & this.a.bx);
        this.a.by = (this.a.af & this.a.P);
        this.a.ci = (this.a.A & this.a.ci);
        this.a.ci = (this.a.bV ^ this.a.ci);
        this.a.bk = (this.a.ci ^ this.a.bk);
        this.a.bk = (this.a.Y & ~this.a.bk);
        this.a.bk = (this.a.bJ ^ this.a.bk);
        this.a.bk = (this.a.bk & ~this.a.e);
        this.a.bk = (this.a.am ^ this.a.bk);
        // V takes the bk chain. bk is then reused as bF & ~A, the start of the combinations that
        // lead to the new N.
        this.a.V = (this.a.bk ^ this.a.V);
        this.a.bk = (this.a.bF & ~this.a.A);
        this.a.am = (this.a.bk | this.a.A);
        this.a.bJ = (this.a.am & ~this.a.c);
        this.a.bJ = (this.a.bF ^ this.a.bJ);
        this.a.aI = (this.a.bJ ^ this.a.aI);
        this.a.bH = (this.a.aI ^ this.a.bH);
        this.a.bE = (this.a.bH ^ this.a.bE);
        // bE, once XORed with z, is paired with bl in the OR and AND-NOT forms kept in bH, aI, ci
        // and bV. bH and ci hold the same value, as do aI and bV.
        this.a.bE = (this.a.bE ^ this.a.z);
        this.a.bH = (this.a.bl | this.a.bE);
        this.a.aI = (this.a.bE & ~this.a.bl);
        this.a.ci = (this.a.bl | this.a.bE);
        this.a.bV = (this.a.bE & ~this.a.bl);
        this.a.ar = (this.a.bJ ^ this.a.ar);
        this.a.am = (this.a.am & ~this.a.c);
        this.a.am = (this.a.am & ~this.a.I);
        this.a.am = (this.a.bv ^ this.a.am);
        this.a.am = (this.a.k & ~this.a.am);
        this.a.bL = (this.a.bk ^ this.a.bL);
        this.a.bL = (this.a.bL | this.a.I);
        this.a.bL = (this.a.c ^ this.a.bL);
        this.a.bL = (this.a.bb | this.a.bL);
        this.a.bv = (this.a.c | this.a.bk);
        this.a.bv = (this.a.bF ^ this.a.bv);
        this.a.aN = (this.a.I & this.a.bv);
        this.a.aN = (this.a.bW ^ this.a.aN);
        this.a.aN = (this.a.aN & ~this.a.bb);
        this.a.aN = (this.a.W ^ this.a.aN);
        this.a.bv = (this.a.bv & ~this.a.I);
        this.a.bv = (this.a.aT ^ this.a.bv);
        this.a.bL = (this.a.bv ^ this.a.bL);
        this.a.bv = (this.a.bk & ~this.a.c);
        this.a.bv = (this.a.bk ^ this.a.bv);
        this.a.bv = (this.a.I & this.a.bv);
        this.a.bv = (this.a.bo ^ this.a.bv);
        this.a.bt = (this.a.bv ^ this.a.bt);
        this.a.bt = (this.a.k & ~this.a.bt);
        this.a.bt = (this.a.aN ^ this.a.bt);
        // N takes the bt chain, and the last lines split the new N against F. bt and bv both hold
        // N & ~F, bo and W both hold N & F, and aN holds their XOR.
        this.a.N = (this.a.bt ^ this.a.N);
        this.a.bt = (this.a.N & ~this.a.F);
        this.a.aN = (this.a.F ^ this.a.N);
        this.a.bv = (this.a.N & ~this.a.F);
        this.a.bo = (this.a.N & this.a.F);
        this.a.W = (this.a.N & this.a.F);
        // The method ends by leaving ap as aT ^ (c | bk). It returns nothing, so every result of
        // the call is what remains in the state's fields.
        this.a.ap = (this.a.c | this.a.bk);
        this.a.ap = (this.a.aT ^ this.a.ap);
    }
}
