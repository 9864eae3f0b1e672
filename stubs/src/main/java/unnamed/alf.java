/*
 * Host stand-in: Block: its setters return the block, so they chain.
 */
package unnamed;

public class alf extends Block
{
	/** The stone step sound. */
	public static final StepSound i = new StepSound("stone");

	protected float hardness;
	protected StepSound stepSound = i;

	public alf(int id, int texture)
	{
		super(id, texture);
	}

	/** setHardness */
	public alf c(float hardness)
	{
		this.hardness = hardness;
		return this;
	}

	/** setStepSound */
	public alf a(StepSound sound)
	{
		this.stepSound = sound;
		return this;
	}

	/** setBlockName */
	public alf b(String name)
	{
		this.blockName = "tile." + name;
		return this;
	}

	/** disableStats: the stand-in keeps none. */
	public alf D()
	{
		return this;
	}

	/** getBlockName */
	public String a()
	{
		return this.blockName;
	}
}
