/*
 * Host stand-in: Item. tt(id) takes table slot 256 + id (a block's item takes the block's own id).
 * Names are keys such as "item.apple"; icons are indexes into a 16 by 16 sheet.
 */
package unnamed;

import java.util.List;

public class tt extends Item
{
	public static final tt[] e = (tt[])itemsList;

	static
	{
		new ItemFood(4).b("apple").b(10, 0);
		defaultItem = new tt(5).b("bow").c(1).b(5, 1);
		new tt(20).b("swordDiamond").c(1).o().b(3, 4);
		new tt(21).b("shovelDiamond").c(1).o().b(3, 5);
		new tt(22).b("pickaxeDiamond").c(1).o().b(3, 6);
		new tt(23).b("hatchetDiamond").c(1).o().b(3, 7);
		new tt(37).b("hoeDiamond").c(1).o().b(3, 8);
		specialItem = new tt(90).b("fishingRod").c(1).o().b(5, 4);

		for (Item item : itemsList)
		{
			if (item != null) ((tt)item).a(sq.a);
		}
	}

	/** itemID */
	public final int cf;
	private String name;
	private int icon;
	private int maxStackSize = 64;
	private int maxDamage;
	private boolean hasSubtypes;
	private boolean full3D;
	private tt containerItem;
	private String potionEffect;

	public tt(int id)
	{
		this.cf = this.shiftedIndex = 256 + id;

		if (e[this.cf] != null)
		{
			System.out.println("CONFLICT @ " + id);
		}

		e[this.cf] = this;
	}

	/** getItemNameIS: the name key for this stack. */
	public String c_(tv stack)
	{
		return this.a();
	}

	/** getItemName */
	public String a()
	{
		return this.name;
	}

	/** the name key for this stack, as c_ gives it by default */
	public String j(tv stack)
	{
		return this.c_(stack);
	}

	/** translated name of this stack */
	public String g(tv stack)
	{
		return be.a().b(this.c_(stack) + ".name");
	}

	/** translated name of this stack, without extra information */
	public String i(tv stack)
	{
		return this.g(stack);
	}

	/** translated name of the item */
	public String t()
	{
		return be.a().b(this.a() + ".name");
	}

	/** setItemName */
	public tt b(String name)
	{
		this.name = "item." + name;
		return this;
	}

	protected tt c(String potionEffect)
	{
		this.potionEffect = potionEffect;
		return this;
	}

	public String u()
	{
		return this.potionEffect;
	}

	public boolean v()
	{
		return this.potionEffect != null;
	}

	/** setMaxStackSize */
	public tt c(int size)
	{
		this.maxStackSize = size;
		return this;
	}

	/** getItemStackLimit */
	public int k()
	{
		return this.maxStackSize;
	}

	/** setMaxDamage */
	public tt d(int damage)
	{
		this.maxDamage = damage;
		return this;
	}

	public int m()
	{
		return this.maxDamage;
	}

	/** isDamageable */
	public boolean n()
	{
		return this.maxDamage > 0 && !this.hasSubtypes;
	}

	protected tt a(boolean hasSubtypes)
	{
		this.hasSubtypes = hasSubtypes;
		return this;
	}

	public boolean l()
	{
		return this.hasSubtypes;
	}

	/** setIconCoord */
	public tt b(int x, int y)
	{
		this.icon = x + y * 16;
		return this;
	}

	/** setIconIndex */
	protected tt e(int icon)
	{
		this.icon = icon;
		return this;
	}

	/** getIconFromDamage */
	public int b(int damage)
	{
		return this.icon;
	}

	/** getIconFromDamageForRenderPass */
	public int a(int damage, int pass)
	{
		return this.b(damage);
	}

	/** getIconIndex of a stack */
	public int f(tv stack)
	{
		return this.b(stack.j());
	}

	/** the metadata a placed block gets */
	public int a(int damage)
	{
		return 0;
	}

	/** setFull3D */
	public tt o()
	{
		this.full3D = true;
		return this;
	}

	public boolean n_()
	{
		return this.full3D;
	}

	public boolean o_()
	{
		return false;
	}

	public tt a(tt containerItem)
	{
		this.containerItem = containerItem;
		return this;
	}

	public tt r()
	{
		return this.containerItem;
	}

	public boolean q()
	{
		return this.containerItem != null;
	}

	public boolean h(tv stack)
	{
		return true;
	}

	public boolean s()
	{
		return true;
	}

	/** setCreativeTab */
	public tt a(sq tab)
	{
		this.creativeTab = tab;
		return this;
	}

	/** getCreativeTab */
	public sq w()
	{
		return this.creativeTab;
	}

	/** getSubItems: one stack of damage 0. */
	public void a(int id, sq tab, List list)
	{
		list.add(new ItemStack(id, 1, 0));
	}

	public boolean b()
	{
		return false;
	}

	/** colour of a render pass */
	public int a(tv stack, int pass)
	{
		return 0xFFFFFF;
	}

	public float a(tv stack, alf block)
	{
		return 1.0F;
	}

	public boolean a(alf block)
	{
		return false;
	}

	public int a(lb entity)
	{
		return 1;
	}

	public boolean a(tv stack, ln target, ln attacker)
	{
		return false;
	}

	public boolean a(tv stack, ln target)
	{
		return false;
	}

	public tv a(tv stack, xe world, qg player)
	{
		return stack;
	}

	public tv b(tv stack, xe world, qg player)
	{
		return stack;
	}

	public void a(tv stack, xe world, lb entity, int slot, boolean held)
	{
	}

	public void d(tv stack, xe world, qg player)
	{
	}

	public void a(tv stack, xe world, qg player, int ticksLeft)
	{
	}

	public boolean a(tv stack, qg player, xe world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public boolean a(tv stack, xe world, int blockId, int x, int y, int z, ln entity)
	{
		return false;
	}

	/**
	 * Always null in this stub, with no ray trace. Minecraft's Item instead traces from the
	 * player's eyes along its look, optionally stopping at liquids, and gives the block hit or
	 * null.
	 */
	protected amu a(xe world, qg player, boolean liquids)
	{
		return null;
	}

	public uw d_(tv stack)
	{
		return uw.a;
	}

	public int a(tv stack)
	{
		return 0;
	}

	public boolean d(tv stack)
	{
		return false;
	}

	/**
	 * Always the common rarity in this stub, whatever the stack. Minecraft's Item gives rare for
	 * an enchanted stack and common otherwise.
	 */
	public uf e(tv stack)
	{
		return uf.a;
	}

	public boolean k(tv stack)
	{
		return this.maxStackSize == 1 && this.n();
	}

	public int c()
	{
		return 0;
	}

	public boolean f()
	{
		return false;
	}

	public void a(tv stack, qg player, List lines, boolean advanced)
	{
	}

	public boolean x()
	{
		return false;
	}

	public boolean a(tv stack, tv material)
	{
		return false;
	}
}
