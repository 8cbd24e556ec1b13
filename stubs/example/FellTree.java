// The example that plays the game's part for the mod, on the stand-in in stubs/: not Minecraft or Forge.
package example;

import com.pelroto.my_first_mod.BaseClass;
import com.pelroto.my_first_mod.CutterManager;

import net.minecraft.block.Block;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Does what Forge and the game would: loads the mod, grows one tree of the variant named by the
 * first argument (OAK when none is given) on a grass floor, lets a player holding an iron axe
 * break its bottom log, and ticks the world until the mod's cutters are done.
 */
public class FellTree
{
	public static void main(String[] args) throws InterruptedException
	{
		BlockPlanks.EnumType variant = BlockPlanks.EnumType.valueOf(args.length > 0 ? args[0] : "OAK");
		new BaseClass().preLoad(new FMLPreInitializationEvent());
		
		World world = new World();
		fillFloor(world, Blocks.field_150349_c);
		BlockPos root = new BlockPos(0, 1, 0);
		growTree(world, root, variant);
		int logs = count(world, true);
		int leaves = count(world, false);
		
		EntityPlayer player = new EntityPlayer(new ItemStack(Items.field_151036_c));
		boolean cancelled = MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, root, world.func_180495_p(root), player));
		if(!cancelled) world.func_175655_b(root, true);
		tickUntilCut(100000);
		
		IBlockState rootState = world.func_180495_p(root);
		System.out.println("tree: " + variant + ", break cancelled by the mod: " + cancelled);
		System.out.println("the tree had " + logs + " logs and " + leaves + " leaves");
		System.out.println("dropped: " + world.drops.size() + " blocks");
		System.out.println("left: " + count(world, true) + " logs and " + count(world, false) + " leaves");
		System.out.println("at the root: " + (rootState.func_177230_c() == Blocks.field_150345_g ? "a sapling of " + rootState.func_177229_b(BlockSapling.field_176480_a) : rootState.func_177230_c() == Blocks.AIR ? "air" : "a block"));
	}
	
	/** Posts a world tick every millisecond, as the game's tick thread, until no cutter is left; false when maxTicks ran out first. */
	public static boolean tickUntilCut(int maxTicks) throws InterruptedException
	{
		for(int tick = 0; tick < maxTicks && !CutterManager.threads.isEmpty(); tick++)
		{
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent());
			Thread.sleep(1);
		}
		return CutterManager.threads.isEmpty();
	}
	
	/** The floor under the tree, at height 0 from -8 to 8 on both sides. */
	public static void fillFloor(World world, Block floor)
	{
		for(int x = -8; x <= 8; x++)
			for(int z = -8; z <= 8; z++)
				world.func_175656_a(new BlockPos(x, 0, z), floor.func_176223_P());
	}
	
	/** A log of the variant: BlockOldLog for OAK, SPRUCE, BIRCH and JUNGLE, BlockNewLog for the others. */
	public static IBlockState log(BlockPlanks.EnumType variant)
	{
		if(variant.ordinal() <= BlockPlanks.EnumType.JUNGLE.ordinal())
			return Blocks.LOG.func_176223_P().func_177226_a(BlockOldLog.field_176301_b, variant);
		return Blocks.LOG2.func_176223_P().func_177226_a(BlockNewLog.field_176300_b, variant);
	}
	
	/** A trunk five logs high from the root, leaves two blocks around its top two logs and one block around the block above it. */
	public static void growTree(World world, BlockPos root, BlockPlanks.EnumType variant)
	{
		for(int y = 0; y < 6; y++)
		{
			int reach = y < 3 ? -1 : y < 5 ? 2 : 1;
			for(int x = -reach; x <= reach; x++)
				for(int z = -reach; z <= reach; z++)
					world.func_175656_a(root.func_177982_a(x, y, z), Blocks.LEAVES.func_176223_P());
			if(y < 5) world.func_175656_a(root.func_177982_a(0, y, 0), log(variant));
		}
	}
	
	/** Logs (wood) or leaves from height 0 to 15 and from -8 to 8 on both sides. */
	public static int count(World world, boolean wood)
	{
		int found = 0;
		for(int x = -8; x <= 8; x++)
			for(int y = 0; y <= 15; y++)
				for(int z = -8; z <= 8; z++)
				{
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState state = world.func_180495_p(pos);
					if(wood ? state.func_177230_c().isWood(world, pos) : state.func_177230_c().isLeaves(state, world, pos)) found++;
				}
		return found;
	}
}
