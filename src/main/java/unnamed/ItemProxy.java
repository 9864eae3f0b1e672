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
    private tt wrapped;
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

    public ItemProxy(tt wrapped) {
        // Passes the wrapped item's cf less 256 to the superclass constructor; for example, cf 300
        // passes 44.
        super(wrapped.cf - 256);
        this.wrapped = wrapped;
    }

    public ItemProxy(tt wrapped, String addText) {
        this(wrapped);
        this.addText = addText;
    }

    public String c_(tv itemStack) {
        String customName = wrapped.c_(itemStack);
        if (!ItemProxy.customNames) {
            return customName;
        }

        // The "." part is added only when the name equals the wrapped item's a() result and the
        // stack's j() is nonzero: with addText "X", name "N" and j() of 3 the result is "NX.3",
        // and with j() of 0 it is just "NX".
        if (customName.equals(wrapped.a()) && itemStack.j() != 0) {
            return customName + addText + "." + itemStack.j();
        }
        return customName + addText;
    }

    // proxied
    public tt c(int size) {
        return wrapped.c(size);
    }

    public tt d(int damage) {
        return wrapped.d(damage);
    }

    public tt b(int x, int y) {
        return wrapped.b(x, y);
    }

    public int b(int damage) {
        return wrapped.b(damage);
    }

    public float a(tv itemstack, alf block) {
        return wrapped.a(itemstack, block);
    }

    public tv a(tv itemstack, xe world, qg entityplayer) {
        return wrapped.a(itemstack, world, entityplayer);
    }

    public tv b(tv itemstack, xe world, qg entityplayer) {
        return wrapped.b(itemstack, world, entityplayer);
    }

    public int k() {
        return wrapped.k();
    }

    public int a(int damage) {
        return wrapped.a(damage);
    }

    public boolean l() {
        return wrapped.l();
    }

    public int m() {
        return wrapped.m();
    }

    public boolean n() {
        return wrapped.n();
    }

    public boolean a(tv itemstack, ln target, ln attacker) {
        return wrapped.a(itemstack, target, attacker);
    }

    public int a(lb entity) {
        return wrapped.a(entity);
    }

    public boolean a(alf block) {
        return wrapped.a(block);
    }

    public tt o() {
        return wrapped.o();
    }

    public boolean n_() {
        return wrapped.n_();
    }

    public boolean o_() {
        return wrapped.o_();
    }

    public tt b(String name) {
        return wrapped.b(name);
    }

    /**
     * Like the other tt-returning forwards, this returns whatever the wrapped item returns, not
     * this wrapper.
     */
    public tt a(tt item) {
        return wrapped.a(item);
    }

    public boolean h(tv itemstack) {
        return wrapped.h(itemstack);
    }

    public boolean q() {
        return wrapped.q();
    }

    public tt r() {
        return wrapped.r();
    }

    public boolean s() {
        return wrapped.s();
    }

    public String t() {
        return wrapped.t();
    }

    public void a(tv itemstack, xe world, lb entity, int slot, boolean held) {
        wrapped.a(itemstack, world, entity, slot, held);
    }

    public void d(tv itemstack, xe world, qg entityplayer) {
        wrapped.d(itemstack, world, entityplayer);
    }

    public uw d_(tv itemstack) {
        return wrapped.d_(itemstack);
    }

    public int a(tv itemstack) {
        return wrapped.a(itemstack);
    }

    public void a(tv itemstack, xe world, qg entityplayer, int ticksLeft) {
        wrapped.a(itemstack, world, entityplayer, ticksLeft);
    }

    public String u() {
        return wrapped.u();
    }

    public boolean v() {
        return wrapped.v();
    }

    public boolean d(tv itemstack) {
        return wrapped.d(itemstack);
    }

    public uf e(tv itemstack) {
        return wrapped.e(itemstack);
    }

    public boolean k(tv itemstack) {
        return wrapped.k(itemstack);
    }

    public int c() {
        return wrapped.c();
    }

    public boolean b() {
        return wrapped.b();
    }

    public int a(int damage, int pass) {
        return wrapped.a(damage, pass);
    }

    protected tt a(boolean hasSubtypes) {
        return wrapped.a(hasSubtypes);
    }

    protected tt e(int icon) {
        return wrapped.e(icon);
    }

    public boolean a(tv itemstack, ln entity) {
        return wrapped.a(itemstack, entity);
    }

    public String g(tv itemstack) {
        return wrapped.g(itemstack);
    }

    public String a() {
        return wrapped.a();
    }

    public String i(tv itemstack) {
        return wrapped.i(itemstack);
    }

    public boolean f() {
        return wrapped.f();
    }

    protected tt c(String potionEffect) {
        return wrapped.c(potionEffect);
    }

    public String j(tv itemstack) {
        return wrapped.j(itemstack);
    }

    protected amu a(xe world, qg entityplayer, boolean liquids) {
        return wrapped.a(world, entityplayer, liquids);
    }

    /**
     * The wrapped item fills the supplied list itself; the wrapper adds nothing to it.
     */
    public void a(int id, sq creativetab, List list) {
        wrapped.a(id, creativetab, list);
    }

    public sq w() {
        return wrapped.w();
    }

    public boolean a(tv itemstack, qg entityplayer, xe world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return wrapped.a(itemstack, entityplayer, world, x, y, z, side, hitX, hitY, hitZ);
    }

    public boolean a(tv itemstack, xe world, int blockId, int x, int y, int z, ln entityliving) {
        return wrapped.a(itemstack, world, blockId, x, y, z, entityliving);
    }

    public int a(tv itemstack, int pass) {
        return wrapped.a(itemstack, pass);
    }

    public void a(tv itemstack, qg entityplayer, List list, boolean advanced) {
        wrapped.a(itemstack, entityplayer, list, advanced);
    }

    public tt a(sq tab) {
        return wrapped.a(tab);
    }

    public boolean x() {
        return wrapped.x();
    }

    public boolean a(tv itemstack, tv material) {
        return wrapped.a(itemstack, material);
    }
}
