/*
 * Applies a fixed network of XOR, AND, AND-NOT and OR gates to the many word fields of a shared
 * CipherState, so each bit position of those words is handled independently as its own lane.
 * BitsliceRound keeps no data of its own. The constructor binds it to one CipherState, and
 * transform rewrites that object's fields in place, ignoring both byte arrays. Most fields
 * serve both as persistent state and as scratch temporaries, so every step depends on the exact
 * value a field holds at that point in the sequence. Several fields, such as cb, aL, aZ and bj,
 * are read before this method writes them, so they take values left by the previous call;
 * successive calls on one state form a chain whose count and order change the result.
 */
package unnamed;

/**
 * The result of transform exists only in the fields of the bound CipherState, never in the
 * byte arrays the interface passes in.
 */
final class BitsliceRound implements BlockTransform {
	
	/**
	 * The mutable target of every gate. It is assigned once and never replaced, so all calls on
	 * this instance advance the same state.
	 */
	private final CipherState state;

	/**
	 * @param c The CipherState whose words are updated
	 */
	BitsliceRound (CipherState c) {
		// Only the reference is stored, so each transform call mutates the caller's
		// CipherState object directly, and any other holder of that object sees the changes.
		state = c;
	}

	/**
	 * Runs one fixed bitsliced gate network over the words of the owning CipherState.
	 * Neither byte array is read or written.
	 */
	@Override
	public final void transform (byte inbuf[], byte unused []){
		
		// bq and ce are read here before this call assigns them, so these first steps consume
		// values left by the previous call or by whatever initialised the state; moving them later
		// would feed them this call's values instead.
		state.ce ^= state.bq ;
		state.ce ^= state.z ;
		state.bS ^= state.ce ;
		// br is masked by z and then folded with bU's incoming value; bU is overwritten on the
		// step after, so this step must stay above it.
		state.br &= state.z ;
		state.br ^= state.bU ;
		state.bU = state.b ^ state.ad ;
		state.ce = state.bU ^ state.N ;
		// OR followed by XOR with the same operand yields N AND NOT bU: with N = 1100 and bU =
		// 1010, N|bU = 1110 and 1110^1010 = 0100.
		state.bq = state.N | state.bU ;
		state.bq ^= state.bU ;
		state.av ^= state.bq ;
		// N|bU is recomputed because bq's earlier value was already consumed into av.
		state.bq = state.N | state.bU ;
		state.bq &= ~state.al ;
		state.bq ^= state.bZ ;
		state.bP ^= state.bq ;
		state.bq = state.b & ~state.N ;
		state.bq ^= state.ad ;
		state.bq |= state.al ;
		state.bq ^= state.bI ;
		state.bq |= state.V ;
		state.bq ^= state.av ;
		// av is rebuilt from scratch; its previous value was last read when bq absorbed it just
		// above, so nothing later needs it.
		state.av = state.b ^ state.r ;
		state.av &= state.z ;
		state.av ^= state.bR ;
		// x & ~y acts as AND-NOT, keeping bits of al where av is 0, e.g. al = 1110, av = 0110
		// gives 1000.
		state.av = state.al & ~state.av ;
		state.av ^= state.br ;
		state.aV ^= state.av ;
		// A changes here, and the masks aV and av built next read this updated A together with Q,
		// so A must be updated first.
		state.A ^= state.aV ;
		state.aV = state.A & ~state.Q ;
		state.av = state.Q | state.A ;
		state.bR = state.ad & state.b ;
		state.bI = state.bR & state.al ;
		state.bI ^= state.bL ;
		state.bI &= ~state.V ;
		state.bF ^= state.bR ;
		state.as ^= state.bF ;
		state.as |= state.V ;
		state.bF = state.bR & ~state.N ;
		state.bF ^= state.bU ;
		state.bF |= state.al ;
		state.bF ^= state.ce ;
		state.aH ^= state.bF ;
		state.aH |= state.F ;
		state.aH ^= state.au ;
		state.ag ^= state.aH ;
		// ag has just absorbed the old aH, so the new aH and au both depend on the updated ag.
		state.aH = state.Q & ~state.ag ;
		state.au = state.A & ~state.ag ;
		state.bF = state.N | state.bR ;
		state.bF ^= state.aN ;
		// bR & ~N XOR bR reduces to bR AND N: bR = 1100, N = 1010 gives 0100 ^ 1100 = 1000.
		state.aN = state.bR & ~state.N ;
		state.aN ^= state.bR ;
		state.bU = state.aN & ~state.al ;
		// aL is read here before this call writes it, so it carries the value the closing gates of
		// the previous call produced.
		state.bU ^= state.aL ;
		state.bI ^= state.bU ;
		state.bI |= state.F ;
		state.bI ^= state.bq ;
		state.ai ^= state.bI ;
		state.bI = state.g & state.ai ;
		state.bq = state.g & ~state.ai ;
		state.bq &= state.o ;
		state.bq ^= state.ai ;
		state.bh ^= state.ai ;
		state.bU = state.ai & ~state.M ;
		// aL and bU both take g AND the current bU; aL must be computed first because the next
		// step overwrites bU with that same value, after which bU changes on its own path.
		state.aL = state.g & state.bU ;
		state.bU = state.g & state.bU ;
		state.bU ^= state.ai ;
		state.cf ^= state.bU ;
		state.bU &= ~state.o ;
		state.bU ^= state.ai ;
		state.bL = state.M & ~state.ai ;
		state.bZ = state.g & state.bL ;
		// XORing bL with g & bL leaves bL AND NOT g, e.g. bL = 1100, g = 1010 gives 1100 ^ 1000 =
		// 0100.
		state.bZ = state.bL ^ state.bZ ;
		state.bZ &= ~state.o ;
		state.bL = state.g & state.bL ;
		state.bL = state.o & ~state.bL ;
		state.bL ^= state.bh ;
		state.bh = state.M | state.ai ;
		state.bc = state.g & ~state.bh ;
		state.bI ^= state.bh ;
		state.bI = state.o & ~state.bI ;
		// bh is M | ai at this point, so bh & ~ai equals M AND NOT ai.
		state.bC = state.bh & ~state.ai ;
		state.bC = state.g & ~state.bC ;
		state.bC ^= state.bh ;
		state.bh = state.M & state.ai ;
		state.aT = state.bh ^ state.g ;
		state.aT |= state.o ;
		state.be = state.ai & ~state.bh ;
		state.bg = state.g & ~state.be ;
		state.ao = state.bg & state.o ;
		state.bg |= state.o ;
		// cd is read here and in the aO gate below before it is redefined as M XOR ai, so both
		// reads see its earlier value.
		state.bg ^= state.cd ;
		state.be = state.g & ~state.be ;
		state.be ^= state.bh ;
		state.aT ^= state.be ;
		state.aO ^= state.bh ;
		state.aO &= state.o ;
		state.aO ^= state.cd ;
		state.cd = state.M ^ state.ai ;
		state.bG = state.g & ~state.cd ;
		state.bG ^= state.bh ;
		state.bI ^= state.bG ;
		state.cd ^= state.g ;
		state.ao ^= state.cd ;
		// cb is read before this call writes it, so the cb left by the final gate of the previous
		// call is folded with aN here.
		state.cb ^= state.aN ;
		state.cb |= state.V ;
		state.cb ^= state.bf ;
		state.cb &= ~state.F ;
		state.cb ^= state.bP ;
		state.k ^= state.cb ;
		state.bR = state.ad & ~state.bR ;
		state.bR |= state.N ;
		state.bR ^= state.bY ;
		state.bY = state.al & ~state.bR ;
		state.bY ^= state.ce ;
		state.am ^= state.bY ;
		state.bR &= ~state.al ;
		state.bR ^= state.bF ;
		state.as ^= state.bR ;
		state.as &= ~state.F ;
		state.as ^= state.am ;
		// i is updated here, and every mask of i and G that follows sees this new i.
		state.i ^= state.as ;
		// Several names receive identical masks (am, bY and cb get i & G; as and bP get i & ~G; bR
		// and bF get am & ~y); each copy is later modified on its own path, so they stop being
		// equal.
		state.as = state.i & ~state.G ;
		state.am = state.i & state.G ;
		state.bR = state.am & ~state.y ;
		state.bF = state.am & ~state.y ;
		state.bY = state.i & state.G ;
		state.ce = state.i & ~state.G ;
		// (i & ~G) ^ G equals i OR G: i = 1100, G = 1010 gives 0100 ^ 1010 = 1110.
		state.ce ^= state.G ;
		state.cb = state.i & state.G ;
		state.bP = state.i & ~state.G ;
		state.bf = state.j & ~state.b ;
		state.bw ^= state.bf ;
		state.bw &= ~state.al ;
		state.bw ^= state.br ;
		state.bV ^= state.bw ;
		// E is updated from the bw chain; the following stretch builds many masks from a, E and ac
		// that feed aL, bC, bZ and later the ak-selected gates.
		state.E ^= state.bV ;
		state.aL |= state.E ;
		state.aL ^= state.bq ;
		state.bC |= state.E ;
		state.bC ^= state.be ;
		state.bZ |= state.E ;
		state.bZ ^= state.aT ;
		state.bN ^= state.E ;
		state.aT = state.a | state.E ;
		// aT is a | E, so aT & ~E equals a AND NOT E: a = 1100, E = 1010 gives 1110 & 0101 = 0100.
		state.be = state.aT & ~state.E ;
		state.bq = state.ac & ~state.be ;
		state.bq ^= state.a ;
		state.bV = state.ac & ~state.aT ;
		state.bV ^= state.aT ;
		state.bw = state.ac & ~state.aT ;
		state.br = state.a & state.E ;
		state.aN = state.ac & state.br ;
		state.aN ^= state.a ;
		state.cd = state.ac & state.br ;
		state.bG = state.ac & state.br ;
		state.bG ^= state.E ;
		// aD, holding a AND NOT E, feeds bw, bp, az, aJ, aS and ch before it is replaced with ac &
		// aD, so those reads must stay above the replacement.
		state.aD = state.a & ~state.E ;
		state.bw ^= state.aD ;
		state.bp = state.ac & state.aD ;
		state.az = state.aD ^ state.ac ;
		state.aJ = state.ac & state.aD ;
		state.aJ ^= state.E ;
		state.aS = state.ac & state.aD ;
		state.ch = state.ac & state.aD ;
		state.ch ^= state.br ;
		state.aD = state.ac & state.aD ;
		state.bh &= ~state.E ;
		state.bh = state.bc ^ state.bh ;
		state.bc = state.ac & state.E ;
		state.bc ^= state.br ;
		state.ci = state.E & ~state.a ;
		state.bp = state.ci ^ state.bp ;
		state.ci = state.ac & state.ci ;
		state.bI |= state.E ;
		state.bI ^= state.bL ;
		state.bL = state.ac & state.E ;
		state.bL = state.a ^ state.bL ;
		state.cf &= ~state.E ;
		state.cf = state.aO ^ state.cf ;
		state.bg &= ~state.E ;
		state.bg ^= state.ao ;
		// ao briefly holds a XOR E; aO, ci and aS read that XOR before ao is reduced to a XOR (ac
		// AND NOT (a XOR E)).
		state.ao = state.a ^ state.E ;
		state.aO = state.ac & ~state.ao ;
		state.ci ^= state.ao ;
		state.aS ^= state.ao ;
		state.ao = state.ac & ~state.ao ;
		state.ao = state.a ^ state.ao ;
		state.bU &= ~state.E ;
		state.bU ^= state.aF ;
		state.ap ^= state.bf ;
		state.bs ^= state.ap ;
		state.aR = state.bs ^ state.aR ;
		state.aR = state.H & ~state.aR ;
		state.aR ^= state.n ;
		state.O ^= state.aR ;
		// aR and n get the same y & ~O, and bs and ap the same O | y; each is later XORed with
		// different terms.
		state.aR = state.y & ~state.O ;
		state.n = state.y & ~state.O ;
		state.bs = state.O | state.y ;
		state.ap = state.O | state.y ;
		state.bf = state.r | state.b ;
		// (r | b) ^ b equals r AND NOT b before masking by z.
		state.bf ^= state.b ;
		state.bf &= state.z ;
		state.bf ^= state.ca ;
		state.aM ^= state.bf ;
		state.aM = state.H & ~state.aM ;
		state.aM ^= state.bS ;
		state.m ^= state.aM ;
		// ba, bJ and aC enter with values left from the previous call; L, updated from them, then
		// serves as a per-lane selector.
		state.ba &= ~state.c ;
		state.ba ^= state.bJ ;
		state.aC ^= state.ba ;
		state.aC |= state.ae ;
		state.aC ^= state.bu ;
		state.L ^= state.aC ;
		// With forms like v = L & v; v ^= w, lanes where L is 0 yield w and lanes where L is 1
		// yield v XOR w. Example: v = 0110, w = 0011, L = 0101 gives L & v = 0100, then ^w = 0111.
		state.aq = state.L & state.aq ;
		state.aq ^= state.s ;
		state.aq |= state.aj ;
		state.s = state.L & state.ax ;
		state.s ^= state.an ;
		state.s |= state.bA ;
		state.bK = state.L & state.bK ;
		state.bK ^= state.aQ ;
		state.aA = state.L & ~state.aA ;
		state.aA ^= state.by ;
		state.aw = state.L & state.aw ;
		state.aw ^= state.ay ;
		state.aw |= state.aj ;
		state.ay = state.L & ~state.bo ;
		state.ay ^= state.aB ;
		state.s ^= state.ay ;
		state.ax = state.L & state.ax ;
		state.ax ^= state.bO ;
		state.ax |= state.bA ;
		state.bv = state.L & state.bv ;
		state.bv ^= state.at ;
		state.bv &= ~state.aj ;
		state.aG = state.L & ~state.aG ;
		state.aG ^= state.ar ;
		state.aq ^= state.aG ;
		state.q ^= state.aq ;
		// q was just updated, and the masks of q, G and i built from here through the ar/an chain
		// all read this new q.
		state.aq = state.G & state.q ;
		state.cb ^= state.aq ;
		state.cb |= state.y ;
		state.aG = state.G & ~state.aq ;
		state.aG = state.i & ~state.aG ;
		state.aG ^= state.aq ;
		state.ar = state.i & state.aq ;
		state.at = state.i & state.q ;
		state.bO = state.at & ~state.y ;
		state.bO ^= state.ce ;
		state.at |= state.y ;
		state.ay = state.G & ~state.q ;
		state.ay ^= state.i ;
		state.bF ^= state.ay ;
		state.bF &= ~state.a ;
		state.aB = state.q & ~state.G ;
		state.by = state.i & state.aB ;
		state.by ^= state.aq ;
		state.by |= state.y ;
		state.by ^= state.aG ;
		state.bY = state.aB ^ state.bY ;
		state.aG = state.bY & ~state.y ;
		state.aG ^= state.as ;
		state.aG &= ~state.a ;
		state.aG ^= state.bO ;
		state.bY = state.y & ~state.bY ;
		state.bY = state.as ^ state.bY ;
		state.bY |= state.a ;
		state.bO = state.aB & ~state.a ;
		state.aB |= state.y ;
		// aQ = (q | G) & ~G reduces to q AND NOT G.
		state.aq = state.q | state.G ;
		state.aQ = state.aq ^ state.i ;
		state.cb = state.aQ ^ state.cb ;
		state.aQ = state.aq & ~state.G ;
		state.bP ^= state.aQ ;
		state.an = state.bP | state.y ;
		state.an = state.am ^ state.an ;
		state.an &= ~state.a ;
		state.bP |= state.y ;
		state.bP ^= state.ay ;
		state.bY ^= state.bP ;
		state.bP = state.i & ~state.aq ;
		state.bP = state.aq ^ state.bP ;
		state.bP = state.y & ~state.bP ;
		state.bP = state.ce ^ state.bP ;
		state.bO = state.bP ^ state.bO ;
		// bP holds q XOR G for the ce, at, bR and ar gates before it is overwritten with i &
		// ~aq-based terms is no longer needed.
		state.bP = state.q ^ state.G ;
		state.ce = state.i & state.bP ;
		state.ce = state.aQ ^ state.ce ;
		state.aB = state.ce ^ state.aB ;
		state.aB &= ~state.a ;
		state.aB = state.by ^ state.aB ;
		state.at = state.bP ^ state.at ;
		state.bF = state.at ^ state.bF ;
		state.bR = state.bP ^ state.bR ;
		state.bR |= state.a ;
		state.bR = state.cb ^ state.bR ;
		state.ar = state.bP ^ state.ar ;
		state.ar = state.y & state.ar ;
		state.ar = state.as ^ state.ar ;
		state.an = state.ar ^ state.an ;
		// Further L-selected values (bl, bo, bd) complete ax and aA before w is updated.
		state.bl = state.L & state.bl ;
		state.bl ^= state.bB ;
		state.ax = state.bl ^ state.ax ;
		state.bo = state.L & ~state.bo ;
		state.bo ^= state.bD ;
		state.bo |= state.bA ;
		state.bd = state.L & ~state.bd ;
		state.bd ^= state.bk ;
		state.bd &= ~state.aj ;
		state.bd = state.aA ^ state.bd ;
		// w is updated here, and the next four groups each gate an earlier value with w and fold
		// the result into D, H, Z and ad in turn.
		state.w ^= state.bd ;
		state.bh = state.w & ~state.bh ;
		state.bh = state.bg ^ state.bh ;
		state.D ^= state.bh ;
		state.aL &= state.w ;
		state.aL = state.bU ^ state.aL ;
		state.H ^= state.aL ;
		state.bC = state.w & ~state.bC ;
		state.bC = state.bI ^ state.bC ;
		state.Z ^= state.bC ;
		state.cf = state.w & ~state.cf ;
		state.cf = state.bZ ^ state.cf ;
		state.ad ^= state.cf ;
		state.bn = state.L & ~state.bn ;
		state.bn ^= state.bM ;
		state.bo ^= state.bn ;
		state.bn = state.ah & state.bo ;
		state.bn = state.ax ^ state.bn ;
		// ak is updated; for the next long stretch each target is ANDed with ~ak or ORed with ak
		// before being merged, so ak must be final before those gates.
		state.ak ^= state.bn ;
		state.bn = state.ch & ~state.ak ;
		state.bn = state.ao ^ state.bn ;
		state.bn = state.M & ~state.bn ;
		state.ao = state.bq & ~state.ak ;
		state.ao ^= state.bG ;
		state.aT &= ~state.ak ;
		state.aT ^= state.aN ;
		state.aT = state.M & ~state.aT ;
		state.aJ &= ~state.ak ;
		state.aJ = state.bq ^ state.aJ ;
		state.aN = state.ak & ~state.bp ;
		state.aN = state.br ^ state.aN ;
		state.bV &= ~state.ak ;
		state.bV ^= state.E ;
		state.aT ^= state.bV ;
		state.aT |= state.U ;
		state.bV = state.bq & ~state.ak ;
		state.bV ^= state.ch ;
		state.bV = state.M & state.bV ;
		state.bL |= state.ak ;
		state.bL ^= state.az ;
		state.bV = state.bL ^ state.bV ;
		state.aT ^= state.bV ;
		state.l ^= state.aT ;
		state.an &= ~state.ak ;
		state.an ^= state.bY ;
		state.F ^= state.an ;
		// With an = F | ad these masks split F and ad: aT and az both become F AND NOT ad, bL and
		// bM both ad AND NOT F, bV their AND, bG their XOR. For F = 1100, ad = 1010: 0100, 0010,
		// 1000 and 0110.
		state.an = state.F | state.ad ;
		state.aT = state.an & ~state.ad ;
		state.bV = state.ad & state.F ;
		state.bL = state.ad & ~state.bV ;
		state.az = state.F & ~state.ad ;
		state.bG = state.F ^ state.ad ;
		state.bM = state.ad & ~state.F ;
		state.aS &= ~state.ak ;
		state.aS ^= state.be ;
		state.be = state.ak | state.ci ;
		state.be ^= state.bw ;
		state.be = state.M & ~state.be ;
		state.be ^= state.aJ ;
		state.aG |= state.ak ;
		state.aG = state.bF ^ state.aG ;
		state.aG ^= state.bA ;
		state.bF = state.ak & ~state.a ;
		state.bF ^= state.ch ;
		state.bF = state.M & state.bF ;
		state.bF = state.aN ^ state.bF ;
		state.bF |= state.U ;
		state.bF ^= state.be ;
		state.j ^= state.bF ;
		state.cd &= ~state.ak ;
		state.cd = state.aD ^ state.cd ;
		state.cd = state.M & ~state.cd ;
		state.cd ^= state.ao ;
		state.bc |= state.ak ;
		state.bc ^= state.bp ;
		state.bn = state.bc ^ state.bn ;
		state.aB = state.ak & ~state.aB ;
		state.aB = state.bY ^ state.aB ;
		state.B ^= state.aB ;
		state.aB = state.a & ~state.ak ;
		state.aB ^= state.bN ;
		state.aB = state.M & ~state.aB ;
		state.bO &= ~state.ak ;
		state.bO ^= state.bR ;
		state.P ^= state.bO ;
		// bO, bR, bY, bp and ao each receive H AND P as separate copies, and bc becomes H OR P,
		// since (H & ~P) ^ P covers every bit set in either.
		state.bO = state.H & state.P ;
		state.bR = state.H & state.P ;
		state.bN = state.H & ~state.P ;
		state.bY = state.H & state.P ;
		state.bc = state.H & ~state.P ;
		state.bc ^= state.P ;
		state.bp = state.H & state.P ;
		state.ao = state.H & state.P ;
		state.bq |= state.ak ;
		state.bq ^= state.aO ;
		state.aB = state.bq ^ state.aB ;
		state.aB &= ~state.U ;
		state.aB = state.cd ^ state.aB ;
		state.aj ^= state.aB ;
		state.aB = state.aj ^ state.F ;
		state.br |= state.ak ;
		state.br ^= state.ci ;
		state.br = state.M & ~state.br ;
		state.br ^= state.aS ;
		state.br |= state.U ;
		state.br = state.bn ^ state.br ;
		state.br ^= state.ah ;
		state.bo |= state.ah ;
		state.bo ^= state.ax ;
		state.aa ^= state.bo ;
		// bo = aa XOR (K AND NOT (C OR aa)); the K term is zero wherever aa is 1, so this equals
		// aa OR (K AND NOT C).
		state.bo = state.C | state.aa ;
		state.bo = state.K & ~state.bo ;
		state.bo = state.aa ^ state.bo ;
		state.ax = state.aa & ~state.C ;
		// ax is aa & ~C, so aa & ~ax equals aa AND C.
		state.bn = state.aa & ~state.ax ;
		state.aS = state.S | state.bn ;
		state.ci = state.K & state.ax ;
		state.ci ^= state.ax ;
		state.bW ^= state.ax ;
		state.bW &= ~state.S ;
		state.bW = state.bt ^ state.bW ;
		state.bW = state.g & state.bW ;
		state.cd = state.K & state.ax ;
		state.bz ^= state.ax ;
		state.bW ^= state.bz ;
		state.bW &= ~state.ai ;
		state.bz = state.K & ~state.aa ;
		// XORing aa in before and after the AND NOT S mask makes a per-lane select: lanes where S
		// is 1 take aa, others keep aY. Example: aY = 0110, aa = 0011, S = 0101 gives 0101 & 1010
		// = 0000, then ^aa = 0011.
		state.aY ^= state.aa ;
		state.aY &= ~state.S ;
		state.aY ^= state.aa ;
		state.aY = state.g & state.aY ;
		state.aY ^= state.bo ;
		state.aY |= state.ai ;
		state.bo = state.aa & ~state.S ;
		state.bo = state.ci ^ state.bo ;
		state.bo = state.g & state.bo ;
		state.bo ^= state.bi ;
		state.bo |= state.ai ;
		state.bi = state.C & ~state.aa ;
		state.bq = state.K & ~state.bi ;
		state.bq ^= state.aa ;
		state.bq |= state.S ;
		state.bq = state.cd ^ state.bq ;
		state.bq = state.g & state.bq ;
		state.cd = state.K & ~state.bi ;
		state.cd &= ~state.S ;
		state.aO = state.bi & ~state.S ;
		state.bi = state.K & state.bi ;
		state.bi = state.C ^ state.bi ;
		state.bi &= state.S ;
		state.bi = state.g & ~state.bi ;
		state.aD = state.C & state.aa ;
		state.bF = state.K & state.aD ;
		state.bF = state.aa ^ state.bF ;
		state.bF &= ~state.S ;
		state.bF = state.ci ^ state.bF ;
		state.bF = state.g & ~state.bF ;
		state.aD ^= state.K ;
		state.aD &= state.S ;
		state.aD = state.bt ^ state.aD ;
		state.aD = state.g & state.aD ;
		state.bt = state.C ^ state.aa ;
		state.ci = state.K & ~state.bt ;
		state.ci = state.bn ^ state.ci ;
		state.aS = state.ci ^ state.aS ;
		state.aD = state.aS ^ state.aD ;
		state.aS = state.bt ^ state.K ;
		state.ci = state.aS ^ state.S ;
		state.bi = state.ci ^ state.bi ;
		state.aY = state.bi ^ state.aY ;
		// d is updated and immediately masks bc and forms aY with H.
		state.d ^= state.aY ;
		state.bc &= ~state.d ;
		state.aY = state.d & state.H ;
		state.bz = state.bt ^ state.bz ;
		state.cd = state.bz ^ state.cd ;
		state.bF = state.cd ^ state.bF ;
		state.bo = state.bF ^ state.bo ;
		state.f ^= state.bo ;
		// These gates split f and Z: cd and bz both become f AND NOT Z, bi becomes Z AND f, and ci
		// becomes Z AND NOT f.
		state.bo = state.f ^ state.Z ;
		state.bF = state.f | state.Z ;
		state.cd = state.bF & ~state.Z ;
		state.bz = state.f & ~state.Z ;
		state.bi = state.Z & state.f ;
		state.ci = state.Z & ~state.bi ;
		state.bn = state.K & state.bt ;
		state.bn = state.ax ^ state.bn ;
		state.aO = state.bn ^ state.aO ;
		state.bn = state.g & state.aO ;
		state.bn = state.aO ^ state.bn ;
		state.bn |= state.ai ;
		state.bn = state.aD ^ state.bn ;
		state.x ^= state.bn ;
		state.aB &= ~state.x ;
		state.bn = state.K & ~state.bt ;
		state.bn = state.bt ^ state.bn ;
		state.bn |= state.S ;
		state.bn = state.aS ^ state.bn ;
		state.bq = state.bn ^ state.bq ;
		state.bW = state.bq ^ state.bW ;
		state.r ^= state.bW ;
		state.bx = state.L & ~state.bx ;
		state.bx = state.aE ^ state.bx ;
		state.bv = state.bx ^ state.bv ;
		state.e ^= state.bv ;
		// bT is read before any write in this call, as are aX, cc, bm, bH, aZ, bQ, bE, aU, aW and
		// cg in the gates that follow, so their previous-call contents enter the mix here.
		state.bT = state.e | state.bT ;
		state.bT = state.bX ^ state.bT ;
		state.bT = state.m & ~state.bT ;
		state.bX = state.A & state.e ;
		// bX is A & e, so e & ~bX equals e AND NOT A: e = 1100, A = 1010 gives 0100.
		state.bv = state.e & ~state.bX ;
		state.bx = state.Q | state.bv ;
		state.bx = state.bX ^ state.bx ;
		state.aE = state.ag | state.bx ;
		state.bW = state.ag | state.bv ;
		state.av ^= state.bv ;
		state.bv = state.bv ^ state.Q ;
		state.bq = state.Q | state.bX ;
		state.bq = state.e ^ state.bq ;
		state.aV = state.bX ^ state.aV ;
		state.aV = state.ag | state.aV ;
		state.aV = state.bq ^ state.aV ;
		// (Q | bX) ^ bX equals Q AND NOT bX; the same form recurs below for bt.
		state.bq = state.Q | state.bX ;
		state.bq = state.bX ^ state.bq ;
		state.bq = state.ag | state.bq ;
		state.bn = state.Q | state.bX ;
		state.aS = state.aX & state.e ;
		state.aS = state.cc ^ state.aS ;
		state.aS = state.m & ~state.aS ;
		state.bt = state.e & ~state.Q ;
		state.aD = state.ag | state.bt ;
		state.aD = state.bv ^ state.aD ;
		state.aX &= ~state.e ;
		state.aX ^= state.bH ;
		state.bT = state.aX ^ state.bT ;
		state.cc = state.e | state.cc ;
		state.cc ^= state.bm ;
		state.bm = state.A & ~state.e ;
		state.aZ = state.e | state.aZ ;
		state.aZ ^= state.bQ ;
		state.aS = state.aZ ^ state.aS ;
		state.bE &= state.e ;
		state.bE ^= state.bH ;
		state.bH = state.A ^ state.e ;
		state.bn = state.bH ^ state.bn ;
		state.bn &= ~state.ag ;
		state.aZ = state.bH & ~state.Q ;
		state.aX = state.Q | state.bH ;
		state.aX = state.bm ^ state.aX ;
		state.au = state.aX ^ state.au ;
		state.aX = state.bH & ~state.Q ;
		state.aX = state.A ^ state.aX ;
		state.aU &= ~state.e ;
		state.aU = state.bQ ^ state.aU ;
		state.aU &= state.m ;
		state.aU ^= state.cc ;
		state.cc = state.ag & ~state.aU ;
		state.cc ^= state.bT ;
		state.al ^= state.cc ;
		state.aU &= ~state.ag ;
		state.aU ^= state.bT ;
		state.ab ^= state.aU ;
		// aU and bT become copies of ab | D; cc becomes ab AND NOT D because XORing the OR with D
		// clears D's bits; bQ becomes their XOR.
		state.aU = state.ab | state.D ;
		state.bT = state.ab | state.D ;
		state.cc = state.ab | state.D ;
		state.cc ^= state.D ;
		state.bQ = state.D ^ state.ab ;
		state.aW &= ~state.e ;
		state.aW ^= state.cg ;
		state.aW &= state.m ;
		state.aW ^= state.bE ;
		state.bE = state.ag | state.aW ;
		state.bE = state.aS ^ state.bE ;
		state.J ^= state.bE ;
		// bE = d & ~J makes cg = d & ~bE equal d AND J, the same value bm gets next; ax/be and
		// aJ/bw are likewise equal pairs.
		state.bE = state.d & ~state.J ;
		state.cg = state.d & ~state.bE ;
		state.bm = state.J & state.d ;
		state.bv = state.J & ~state.d ;
		state.aO = state.d | state.bv ;
		state.ax = state.bv & state.l ;
		state.be = state.bv & state.l ;
		state.aN = state.J ^ state.d ;
		state.ch = state.J | state.d ;
		state.aJ = state.l & ~state.ch ;
		state.bw = state.l & ~state.ch ;
		state.cf = state.ch & state.l ;
		state.aW &= state.ag ;
		state.aW = state.aS ^ state.aW ;
		state.X ^= state.aW ;
		state.aW = state.e & ~state.Q ;
		state.aW = state.bH ^ state.aW ;
		state.bq = state.aW ^ state.bq ;
		state.aW = state.e & ~state.A ;
		state.aS = state.aW & ~state.Q ;
		state.aS = state.bX ^ state.aS ;
		state.bZ = state.aW & ~state.Q ;
		state.bZ = state.aW ^ state.bZ ;
		state.bn = state.bZ ^ state.bn ;
		state.aW = state.aW & ~state.Q ;
		state.aW = state.bH ^ state.aW ;
		state.aE = state.aW ^ state.aE ;
		state.aW = state.e & ~state.Q ;
		state.aW = state.bX ^ state.aW ;
		state.aW &= ~state.ag ;
		// bX is reset to e | A; bX ^ (bX & ~Q) leaves bX AND Q, which ag then gates.
		state.bX = state.e | state.A ;
		state.aW = state.bX ^ state.aW ;
		state.bH = state.bX & ~state.Q ;
		state.bH = state.bX ^ state.bH ;
		state.bH = state.ag & state.bH ;
		state.bH = state.bt ^ state.bH ;
		state.bt = state.Q | state.bX ;
		state.bt = state.bX ^ state.bt ;
		state.bZ = state.ag | state.bt ;
		state.bZ = state.bx ^ state.bZ ;
		state.bW = state.bt ^ state.bW ;
		state.bx = state.bt & state.ag ;
		state.bC = state.bX & ~state.e ;
		state.aH = state.bC ^ state.aH ;
		state.bx = state.bC ^ state.bx ;
		state.bC = state.ag | state.bC ;
		state.bC = state.bt ^ state.bC ;
		state.aZ = state.bX ^ state.aZ ;
		state.aZ = state.ag | state.aZ ;
		state.aZ = state.av ^ state.aZ ;
		state.aP = state.L & ~state.aP ;
		state.aP = state.aK ^ state.aP ;
		state.aw = state.aP ^ state.aw ;
		state.c ^= state.aw ;
		state.aw = state.A & ~state.c ;
		state.aw = state.c ^ state.aw ;
		state.aP = state.c & ~state.O ;
		state.aK = state.c ^ state.O ;
		state.av = state.c & ~state.y ;
		state.bX = state.av & ~state.O ;
		state.bs = state.av ^ state.bs ;
		state.bs = state.G & ~state.bs ;
		state.av = state.c & ~state.k ;
		state.bt = state.O | state.c ;
		state.bI = state.y & state.c ;
		state.aL = state.bI & ~state.O ;
		state.bX = state.bI ^ state.bX ;
		state.bX = state.G | state.bX ;
		state.bt = state.bI ^ state.bt ;
		state.bt = state.bt ^ state.G ;
		state.bU = state.c & ~state.bI ;
		// bg and bh both start from O | bU; bg must take its AND NOT G before bh is widened by OR
		// G.
		state.bh = state.O | state.bU ;
		state.bg = state.bh & ~state.G ;
		state.bh = state.bh | state.G ;
		state.aP = state.bU ^ state.aP ;
		state.bd = state.bI & ~state.G ;
		state.aA = state.c & ~state.G ;
		state.bk = state.y & ~state.c ;
		state.bl = state.bk & ~state.O ;
		state.bB = state.bk & ~state.O ;
		state.bB = state.c ^ state.bB ;
		state.bB = state.G & state.bB ;
		state.bB = state.bU ^ state.bB ;
		state.aR = state.bk ^ state.aR ;
		state.aR &= ~state.G ;
		state.bk = state.y | state.c ;
		state.bl = state.bk ^ state.bl ;
		state.aA = state.bl ^ state.aA ;
		state.bl = state.O | state.bk ;
		state.bl = state.bI ^ state.bl ;
		state.bl = state.bl | state.G ;
		state.bl = state.bk ^ state.bl ;
		state.bk = state.O | state.bk ;
		state.bs = state.bk ^ state.bs ;
		state.bd = state.bk ^ state.bd ;
		state.bk = state.bk | state.G ;
		state.bI = state.c & ~state.O ;
		state.ar = state.bI & ~state.G ;
		state.ar = state.aK ^ state.ar ;
		// aK holds y XOR c for the as, bP, n, ap and aL gates; its final XOR with O leaves y XOR c
		// XOR O for bg.
		state.aK = state.y ^ state.c ;
		state.as = state.O | state.aK ;
		state.as = state.as | state.G ;
		state.bP = state.O | state.aK ;
		state.bP = state.c ^ state.bP ;
		state.as = state.bP ^ state.as ;
		state.n = state.aK ^ state.n ;
		state.bk = state.n ^ state.bk ;
		state.n = state.aK & ~state.O ;
		state.n = state.G & state.n ;
		state.n = state.bI ^ state.n ;
		state.ap = state.aK ^ state.ap ;
		state.aR = state.ap ^ state.aR ;
		state.aL = state.aK ^ state.aL ;
		state.bX = state.aL ^ state.bX ;
		state.aK ^= state.O ;
		state.bg = state.aK ^ state.bg ;
		// bj is read here before this call writes it, so its value comes from the closing gates of
		// the previous call.
		state.bj &= ~state.L ;
		state.bj = state.bD ^ state.bj ;
		state.bA = state.bj & ~state.bA ;
		state.bA = state.bK ^ state.bA ;
		state.bK = state.ah & state.bA ;
		state.bK = state.s ^ state.bK ;
		state.I ^= state.bK ;
		state.aZ = state.I | state.aZ ;
		state.aZ = state.aH ^ state.aZ ;
		state.bC &= ~state.I ;
		state.bC = state.bx ^ state.bC ;
		state.bC = state.Y & ~state.bC ;
		state.bx = state.A & state.I ;
		state.aH = state.bx & ~state.k ;
		state.bK = state.I | state.c ;
		state.bj = state.bK | state.k ;
		state.bD = state.bK & ~state.c ;
		// aK, aL and bD all take A AND NOT the current bD; the third assignment replaces bD, so
		// the first two must read it first.
		state.aK = state.A & ~state.bD ;
		state.aL = state.A & ~state.bD ;
		state.bD = state.A & ~state.bD ;
		state.bD = state.c ^ state.bD ;
		state.bD &= ~state.k ;
		state.ap = state.A & ~state.bK ;
		state.ap = state.k | state.ap ;
		state.bI = state.c & state.I ;
		state.aL = state.bI ^ state.aL ;
		state.bP = state.aL & ~state.k ;
		state.cb = state.c & ~state.bI ;
		state.at = state.A & state.bI ;
		state.at = state.bI ^ state.at ;
		state.bj = state.at ^ state.bj ;
		state.bW &= ~state.I ;
		state.bW = state.aD ^ state.bW ;
		state.bW = state.Y & ~state.bW ;
		state.bW = state.aZ ^ state.bW ;
		// V is updated, and bW and every V-gated mask after this point read the new V.
		state.V ^= state.bW ;
		state.bW = state.V & state.an ;
		state.aX &= ~state.I ;
		state.aX = state.bH ^ state.aX ;
		state.aX = state.Y & ~state.aX ;
		state.bH = state.I & ~state.c ;
		state.aZ = state.A & state.bH ;
		state.aZ = state.bI ^ state.aZ ;
		state.aH = state.aZ ^ state.aH ;
		state.aH = state.aI & state.aH ;
		state.aH = state.bj ^ state.aH ;
		state.aH &= ~state.bb ;
		state.aZ = state.aI & state.aZ ;
		state.bj = state.A & state.bH ;
		state.bj = state.bK ^ state.bj ;
		state.bj |= state.k ;
		state.bj = state.aw ^ state.bj ;
		state.bj = state.aI & ~state.bj ;
		state.aS = state.I | state.aS ;
		state.aS = state.bq ^ state.aS ;
		state.aX = state.aS ^ state.aX ;
		state.v ^= state.aX ;
		// aS and aX get the same D AND NOT (f XOR v); aX is replaced by that result only after it
		// has been read to form it.
		state.aX = state.f ^ state.v ;
		state.aS = state.D & ~state.aX ;
		state.aX = state.D & ~state.aX ;
		state.bq = state.v & ~state.f ;
		// (v & ~f) ^ f equals v OR f: v = 1100, f = 1010 gives 0100 ^ 1010 = 1110.
		state.bq = state.f ^ state.bq ;
		state.aw = state.A & ~state.I ;
		state.aw = state.bI ^ state.aw ;
		state.bP = state.aw ^ state.bP ;
		state.bP = state.aI & ~state.bP ;
		state.aw = state.A & ~state.I ;
		state.aw = state.c ^ state.aw ;
		state.aw &= ~state.k ;
		state.aw = state.aL ^ state.aw ;
		state.aw = state.aI & state.aw ;
		state.aL = state.c & ~state.I ;
		state.bI = state.A & state.aL ;
		state.bI = state.I ^ state.bI ;
		state.bI |= state.k ;
		state.bK = state.aL ^ state.A ;
		state.aD = state.k & state.bK ;
		state.aD = state.bx ^ state.aD ;
		state.aD = state.aI & state.aD ;
		state.bx = state.bK & ~state.k ;
		state.av = state.bK ^ state.av ;
		state.aw = state.av ^ state.aw ;
		state.aw &= ~state.bb ;
		state.aL = state.A & state.aL ;
		state.bI = state.aL ^ state.bI ;
		state.bI = state.aI & state.bI ;
		state.aL = state.I ^ state.c ;
		state.av = state.A & ~state.aL ;
		state.av = state.bH ^ state.av ;
		state.av = state.k & state.av ;
		state.av = state.at ^ state.av ;
		state.av = state.aI & ~state.av ;
		state.bx = state.aL ^ state.bx ;
		state.aD = state.bx ^ state.aD ;
		state.aD |= state.bb ;
		state.bx = state.aL ^ state.k ;
		state.bP = state.bx ^ state.bP ;
		state.aw = state.bP ^ state.aw ;
		// N changes here, and the gates up to the R update combine the new N with F, V, aj, al and
		// x.
		state.N ^= state.aw ;
		state.aw = state.N | state.F ;
		state.aw &= ~state.V ;
		state.bP = state.F & ~state.N ;
		state.bW = state.bP ^ state.bW ;
		state.bW = state.al & ~state.bW ;
		state.bP = state.N | state.F ;
		state.bP = state.an ^ state.bP ;
		state.bx = state.bP & state.V ;
		state.bP = state.bP & state.V ;
		state.at = state.N | state.F ;
		state.at = state.bV ^ state.at ;
		state.bH = state.V & ~state.at ;
		state.bG = state.N | state.bG ;
		state.bG = state.F ^ state.bG ;
		state.by = state.aj & ~state.N ;
		// aj XOR (aj AND NOT N) equals aj AND N.
		state.by = state.aj ^ state.by ;
		state.ce = state.by & ~state.F ;
		state.aQ = state.by & ~state.x ;
		state.aq = state.an & ~state.N ;
		state.aq = state.aT ^ state.aq ;
		state.bP = state.aq ^ state.bP ;
		state.bP = state.al & ~state.bP ;
		state.aq = state.N | state.aj ;
		// (N | aj) ^ aj equals N AND NOT aj; ay and aq then take identical copies ANDed with F.
		state.aq = state.aj ^ state.aq ;
		state.ay = state.aq & state.F ;
		state.aq = state.aq & state.F ;
		state.am = state.N | state.bL ;
		state.aC = state.V | state.am ;
		state.aC = state.at ^ state.aC ;
		state.bW = state.aC ^ state.bW ;
		state.bx = state.am ^ state.bx ;
		state.bx = state.al & ~state.bx ;
		state.bL = state.N | state.bL ;
		state.bL = state.an ^ state.bL ;
		state.bH = state.bL ^ state.bH ;
		state.am = state.F & ~state.N ;
		state.am = state.bM ^ state.am ;
		state.am &= ~state.V ;
		state.am = state.bL ^ state.am ;
		state.am = state.al & state.am ;
		state.aC = state.az & ~state.N ;
		state.aC = state.ad ^ state.aC ;
		state.aw = state.aC ^ state.aw ;
		state.bP = state.aw ^ state.bP ;
		state.aw = state.az & ~state.N ;
		state.at = state.N | state.aj ;
		state.at = state.F & ~state.at ;
		state.at = state.x | state.at ;
		state.bu = state.N | state.an ;
		state.ae = state.N | state.aT ;
		state.ae = state.bV ^ state.ae ;
		state.ae = state.V & ~state.ae ;
		state.ae = state.bu ^ state.ae ;
		state.am = state.ae ^ state.am ;
		state.an ^= state.N ;
		state.an &= state.V ;
		state.ae = state.N | state.aT ;
		state.ae = state.aT ^ state.ae ;
		state.an = state.ae ^ state.an ;
		state.an = state.al & state.an ;
		state.bu = state.ae & ~state.V ;
		state.bu = state.bL ^ state.bu ;
		state.bx = state.bu ^ state.bx ;
		state.az &= ~state.N ;
		state.az = state.bV ^ state.az ;
		state.bV = state.V & ~state.az ;
		state.bV = state.bG ^ state.bV ;
		state.bG = state.N | state.ad ;
		state.bG = state.V & ~state.bG ;
		state.bG = state.aC ^ state.bG ;
		state.an = state.bG ^ state.an ;
		state.bG = state.N | state.aj ;
		state.aC = state.V & ~state.N ;
		state.aC = state.aw ^ state.aC ;
		state.aC = state.al & ~state.aC ;
		state.aC = state.bV ^ state.aC ;
		state.bV = state.aj ^ state.N ;
		state.ce = state.bV ^ state.ce ;
		state.ce = state.x | state.ce ;
		state.aT ^= state.N ;
		state.aT &= state.V ;
		state.aT = state.ae ^ state.aT ;
		state.aT = state.al & ~state.aT ;
		state.aT = state.bH ^ state.aT ;
		state.bH = state.bM ^ state.N ;
		state.bH = state.V & ~state.bH ;
		state.bH = state.az ^ state.bH ;
		state.bH = state.al & state.bH ;
		state.bM &= ~state.N ;
		state.bM = state.F ^ state.bM ;
		state.bM = state.V & ~state.bM ;
		state.bH = state.bM ^ state.bH ;
		state.bM = state.aj & ~state.N ;
		state.bM = state.F | state.bM ;
		state.bM = state.bV ^ state.bM ;
		state.bM = state.x | state.bM ;
		state.aK = state.aL ^ state.aK ;
		state.ap = state.aK ^ state.ap ;
		state.bj = state.ap ^ state.bj ;
		state.ap = state.k & state.aL ;
		state.ap = state.bK ^ state.ap ;
		state.bI = state.ap ^ state.bI ;
		state.aD = state.bI ^ state.aD ;
		// R is updated here; the gates that follow combine R with f, Z, bi, bF and bo under br, J
		// and B, and feed U, g and u.
		state.R ^= state.aD ;
		state.aD = state.bF & ~state.R ;
		state.bI = state.bF & ~state.R ;
		state.bI = state.cd ^ state.bI ;
		state.ap = state.br & state.bI ;
		state.bK = state.bi & ~state.R ;
		state.bK = state.br & state.bK ;
		state.aK = state.bz & ~state.R ;
		state.aK = state.ci ^ state.aK ;
		state.aK = state.J & ~state.aK ;
		state.az = state.R | state.f ;
		state.az = state.Z ^ state.az ;
		state.az = state.br & state.az ;
		state.ae = state.f & ~state.R ;
		state.ae = state.Z ^ state.ae ;
		state.aw = state.f & ~state.R ;
		state.aw = state.bF ^ state.aw ;
		state.aw = state.br & state.aw ;
		state.bu = state.f & ~state.R ;
		state.bu = state.cd ^ state.bu ;
		state.aw = state.bu ^ state.aw ;
		state.aw = state.J & ~state.aw ;
		state.bu = state.R | state.bi ;
		state.bL = state.br & ~state.bu ;
		state.ba = state.bz ^ state.R ;
		state.bK = state.ba ^ state.bK ;
		state.ba = state.bF & ~state.R ;
		state.ba = state.f ^ state.ba ;
		state.ba |= state.br ;
		state.ba = state.ae ^ state.ba ;
		state.bJ = state.bo ^ state.R ;
		state.bJ = state.br & state.bJ ;
		state.bJ = state.aD ^ state.bJ ;
		state.bJ = state.J & ~state.bJ ;
		state.bJ = state.ba ^ state.bJ ;
		state.ba = state.R | state.bo ;
		state.ba = state.br & state.ba ;
		state.ba = state.bI ^ state.ba ;
		state.aK = state.ba ^ state.aK ;
		state.ba = state.f & ~state.R ;
		state.ba = state.bo ^ state.ba ;
		state.ba = state.br & ~state.ba ;
		state.bz &= ~state.R ;
		state.bz = state.bF ^ state.bz ;
		state.bF = state.R | state.f ;
		state.bF = state.bi ^ state.bF ;
		state.bF |= state.br ;
		state.bF = state.bu ^ state.bF ;
		state.bF = state.J & state.bF ;
		state.bF = state.bK ^ state.bF ;
		state.bF = state.B & ~state.bF ;
		state.cd = state.R | state.cd ;
		state.cd = state.bi ^ state.cd ;
		state.ap = state.cd ^ state.ap ;
		state.cd = state.ci ^ state.R ;
		state.bK = state.br & state.cd ;
		state.bK = state.ae ^ state.bK ;
		state.ae = state.cd ^ state.br ;
		state.aw = state.ae ^ state.aw ;
		state.bF = state.aw ^ state.bF ;
		state.bF ^= state.aI ;
		state.cd = state.br & ~state.cd ;
		state.cd = state.bz ^ state.cd ;
		state.cd = state.J & state.cd ;
		state.cd = state.ci ^ state.cd ;
		state.cd = state.B & ~state.cd ;
		state.ci = state.f & ~state.R ;
		state.ci = state.f ^ state.ci ;
		state.ba = state.ci ^ state.ba ;
		state.ba = state.J & ~state.ba ;
		state.ba = state.ap ^ state.ba ;
		state.cd = state.ba ^ state.cd ;
		// The new U is not read again in this call; its earlier reads all came before this update.
		state.U ^= state.cd ;
		state.cd = state.R | state.Z ;
		state.cd = state.bi ^ state.cd ;
		state.az = state.cd ^ state.az ;
		state.az = state.J & ~state.az ;
		state.az = state.bK ^ state.az ;
		state.az = state.az & state.B ;
		state.az = state.bJ ^ state.az ;
		// g served as a selector earlier in this call, and no gate after this one reads g, so the
		// new g only matters to later calls.
		state.g = state.az ^ state.g ;
		state.az = state.R | state.f ;
		state.bL = state.az ^ state.bL ;
		state.bo &= ~state.R ;
		state.bo = state.J & state.bo ;
		state.bo = state.bL ^ state.bo ;
		state.bo = state.B & state.bo ;
		state.bo = state.aK ^ state.bo ;
		state.u ^= state.bo ;
		state.aL = state.A & state.aL ;
		state.aL = state.cb ^ state.aL ;
		state.aZ = state.aL ^ state.aZ ;
		state.aZ = state.bb | state.aZ ;
		state.aZ = state.bj ^ state.aZ ;
		// T is updated last, and the closing gates derive aZ, bj, aL and cb from T, D and ab. Each
		// of these four is read before being written in a later call, so these values carry into
		// the next call unless other code changes the CipherState in between.
		state.T ^= state.aZ ;
		state.aZ = state.T | state.D ;
		state.bj = state.ab | state.aZ ;
		state.bj = state.D ^ state.bj ;
		state.aL = state.ab | state.T ;
		// (ab | T) ^ T reduces to ab AND NOT T: ab = 1100, T = 1010 gives 1110 ^ 1010 = 0100.
		state.aL = state.T ^ state.aL ;
		state.cb = state.T & ~state.ab ;
	}
}
