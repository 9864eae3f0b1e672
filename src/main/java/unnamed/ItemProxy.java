/*
 * Wraps an existing item of type tt and puts the wrapper in its place in the static table e, at
 * the index given by the wrapped item's cf. Every overridden method except c_ forwards to the
 * wrapped item, so behaviour stays the same while the wrapper sits in the table. c_ alone changes
 * the reported name, and only while the shared flag customNames is true. RegisterOverride must run
 * after the original item is in e, because it reads cf from that item to choose the slot it
 * replaces.
 */
package unnamed;

import java.util.List;

public class ItemProxy extends tt {
    /**
     * Wrapped item, set once in the constructor and the target of every forwarded call.
     */
    private tt proxy;
    /**
     * Suffix that c_ appends; it defaults to empty, so the one-argument form appends only the
     * optional "." part.
     */
    private String addText = "";

    /**
     * Shared by all wrappers: while false, c_ returns the wrapped item's name unchanged.
     */
    public static boolean customNames = false;

    public static void RegisterOverride(tt oldItem) {
        // The slot is cleared before the replacement is built, so the new instance's constructor
        // runs while that index holds null; the wrapper is stored only after its constructor
        // finishes.
        e[oldItem.cf] = null;
        e[oldItem.cf] = new ItemProxy(oldItem);
    }

    public static void RegisterOverride(tt oldItem, String addText) {
        e[oldItem.cf] = null;
        e[oldItem.cf] = new ItemProxy(oldItem, addText);
    }

    public ItemProxy(tt proxy) {
        // Passes the wrapped item's cf less 256 to the superclass constructor; for example, cf 300
        // passes 44.
        super(proxy.cf - 256);
        this.proxy = proxy;
    }

    public ItemProxy(tt proxy, String addText) {
        this(proxy);
        this.addText = addText;
    }

    public String c_(tv itemStack) {
        String customName = proxy.c_(itemStack);
        if (!ItemProxy.customNames) {
            return customName;
        }

        // The "." part is added only when the name equals the wrapped item's a() result and the
        // stack's j() is nonzero: with addText "X", name "N" and j() of 3 the result is "NX.3",
        // and with j() of 0 it is just "NX".
        if (customName.equals(proxy.a()) && itemStack.j() != 0) {
            return customName + addText + "." + itemStack.j();
        }
        return customName + addText;
    }

    // proxied
    public tt c(int j) {
        return proxy.c(j);
    }

    public tt d(int j) {
        return proxy.d(j);
    }

    public tt b(int j, int k) {
        return proxy.b(j, k);
    }

    public int b(int j) {
        return proxy.b(j);
    }

    public float a(tv itemstack, alf block) {
        return proxy.a(itemstack, block);
    }

    public tv a(tv itemstack, xe world, qg entityplayer) {
        return proxy.a(itemstack, world, entityplayer);
    }

    public tv b(tv itemstack, xe world, qg entityplayer) {
        return proxy.b(itemstack, world, entityplayer);
    }

    public int k() {
        return proxy.k();
    }

    public int a(int j) {
        return proxy.a(j);
    }

    public boolean l() {
        return proxy.l();
    }

    public int m() {
        return proxy.m();
    }

    public boolean n() {
        return proxy.n();
    }

    public boolean a(tv itemstack, ln entityliving, ln entityliving1) {
        return proxy.a(itemstack, entityliving, entityliving1);
    }

    public int a(lb entity) {
        return proxy.a(entity);
    }

    public boolean a(alf block) {
        return proxy.a(block);
    }

    public tt o() {
        return proxy.o();
    }

    public boolean n_() {
        return proxy.n_();
    }

    public boolean o_() {
        return proxy.o_();
    }

    public tt b(String s) {
        return proxy.b(s);
    }

    /**
     * Like the other tt-returning forwards, this returns whatever the wrapped item returns, not
     * this wrapper.
     */
    public tt a(tt item) {
        return proxy.a(item);
    }

    public boolean h(tv itemstack) {
        return proxy.h(itemstack);
    }

    public boolean q() {
        return proxy.q();
    }

    public tt r() {
        return proxy.r();
    }

    public boolean s() {
        return proxy.s();
    }

    public String t() {
        return proxy.t();
    }

    public void a(tv itemstack, xe world, lb entity, int i, boolean flag) {
        proxy.a(itemstack, world, entity, i, flag);
    }

    public void d(tv itemstack, xe world, qg entityplayer) {
        proxy.d(itemstack, world, entityplayer);
    }

    public uw d_(tv itemstack) {
        return proxy.d_(itemstack);
    }

    public int a(tv itemstack) {
        return proxy.a(itemstack);
    }

    public void a(tv itemstack, xe world, qg entityplayer, int i) {
        proxy.a(itemstack, world, entityplayer, i);
    }

    public String u() {
        return proxy.u();
    }

    public boolean v() {
        return proxy.v();
    }

    public boolean d(tv itemstack) {
        return proxy.d(itemstack);
    }

    public uf e(tv itemstack) {
        return proxy.e(itemstack);
    }

    public boolean k(tv tv) {
        return proxy.k(tv);
    }

    public int c() {
        return proxy.c();
    }

    public boolean b() {
        return proxy.b();
    }

    public int a(int i, int j) {
        return proxy.a(i, j);
    }

    protected tt a(boolean flag) {
        return proxy.a(flag);
    }

    protected tt e(int i) {
        return proxy.e(i);
    }

    public boolean a(tv itemstack, ln entity) {
        return proxy.a(itemstack, entity);
    }

    public String g(tv tv) {
        return proxy.g(tv);
    }

    public String a() {
        return proxy.a();
    }

    public String i(tv s) {
        return proxy.i(s);
    }

    public boolean f() {
        return proxy.f();
    }

    protected tt c(String s) {
        return proxy.c(s);
    }

    public String j(tv s) {
        return proxy.j(s);
    }

    protected amu a(xe world, qg entityplayer, boolean flag) {
        return proxy.a(world, entityplayer, flag);
    }

    /**
     * The wrapped item fills the supplied list itself; the wrapper adds nothing to it.
     */
    public void a(int i, sq creativetab, List list) {
        proxy.a(i, creativetab, list);
    }

    public sq w() {
        return proxy.w();
    }

    public boolean a(tv itemstack, qg entityplayer, xe world, int i, int j, int k, int l, float hitX, float hitY, float hitZ) {
        return proxy.a(itemstack, entityplayer, world, i, j, k, l, hitX, hitY, hitZ);
    }

    public boolean a(tv itemstack, xe world, int i, int j, int k, int l, ln entityliving) {
        return proxy.a(itemstack, world, i, j, k, l, entityliving);
    }

    public int a(tv item, int max) {
        return proxy.a(item, max);
    }

    public void a(tv item, qg entityPlayer, List list, boolean par4) {
        proxy.a(item, entityPlayer, list, par4);
    }

    public tt a(sq tab) {
        return proxy.a(tab);
    }

    public boolean x() {
        return proxy.x();
    }

    public boolean a(tv is, tv item) {
        return proxy.a(is, item);
    }
}
