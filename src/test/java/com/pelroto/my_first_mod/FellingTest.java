/*
 * Runs the felling mod end to end on example.FellTree's block store. loadMod calls
 * BaseClass.preLoad once for the whole class. Each felling test then grows a five-log tree at ROOT
 * and posts a BreakEvent there through breakBlock. FellTree.tickUntilCut posts world ticks until
 * CutterManager.threads is empty. The tests then check world.drops and the logs and leaves left in
 * the world. The event bus and CutterManager.threads are static, so every test shares them.
 */
package com.pelroto.my_first_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.FellTree;
import net.minecraft.block.Block;
import net.minecraft.block.BlockPlanks.EnumType;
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

/** Through the mod as Forge joins it: loaded once, a break posted on the bus, then world ticks. */
public class FellingTest
{
	/**
	 * This is the bottom trunk log, one block above the floor that fillFloor lays at height 0.
	 */
	private static final BlockPos ROOT = new BlockPos(0, 1, 0);
	
	@BeforeAll
	public static void loadMod()
	{
		// This runs once before all tests; whatever preLoad puts on the static bus stays for every
		// test.
		new BaseClass().preLoad(new FMLPreInitializationEvent());
	}
	
	private static boolean breakBlock(World world, BlockPos pos, EntityPlayer player)
	{
		// True means a handler cancelled the break. The helper never removes the block itself, so
		// any change at pos comes from the mod.
		return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, world.func_180495_p(pos), player));
	}
	
	private static void fell(World world) throws InterruptedException
	{
		// A 1 ms sleep follows each tick, so the 20000-tick cap allows at least 20 seconds.
		assertTrue(breakBlock(world, ROOT, new EntityPlayer(new ItemStack(Items.field_151036_c))));
		assertTrue(FellTree.tickUntilCut(20000), "the cutter did not finish");
	}
	
	/**
	 * growTree gives 5 logs and 57 leaves: none beside the lowest three logs, 24 in each of the
	 * 5x5 layers around the top two, and 9 above.
	 */
	private static World tree(Block floor, EnumType variant)
	{
		World world = new World();
		FellTree.fillFloor(world, floor);
		FellTree.growTree(world, ROOT, variant);
		return world;
	}
	
	private static int dropped(World world, Block block)
	{
		int found = 0;
		for(IBlockState state : world.drops) if(state.func_177230_c() == block) found++;
		return found;
	}
	
	private static void assertSapling(World world, EnumType variant)
	{
		assertEquals(Blocks.field_150345_g, world.func_180495_p(ROOT).func_177230_c());
		assertEquals(variant, world.func_180495_p(ROOT).func_177229_b(BlockSapling.field_176480_a));
	}
	
	@Test
	public void fellsSingleTrunkBirchAndReplantsIt() throws InterruptedException
	{
		World world = tree(Blocks.field_150346_d, EnumType.BIRCH);
		// This oak log replaces a corner leaf of the top 5x5 layer, so leaves counts 56.
		BlockPos oakLog = new BlockPos(2, 5, 2);
		world.func_175656_a(oakLog, FellTree.log(EnumType.OAK));
		int leaves = FellTree.count(world, false);
		
		fell(world);
		
		// Oak and birch logs are both Blocks.LOG, so five drops means only the birch trunk fell.
		assertEquals(5, dropped(world, Blocks.LOG));
		assertEquals(leaves, dropped(world, Blocks.LEAVES));
		assertEquals(0, FellTree.count(world, false));
		assertEquals(1, FellTree.count(world, true));
		assertTrue(world.func_180495_p(oakLog).func_177230_c().isWood(world, oakLog));
		assertSapling(world, EnumType.BIRCH);
	}
	
	@Test
	public void fellsAcaciaWithBranchAndLeavesInReach() throws InterruptedException
	{
		World world = tree(Blocks.field_150349_c, EnumType.ACACIA);
		// This branch replaces two leaves, so there are 9 acacia logs, which the LOG2 count
		// checks.
		for(int x = 1; x <= 4; x++) world.func_175656_a(new BlockPos(x, 4, 0), FellTree.log(EnumType.ACACIA));
		world.func_175656_a(new BlockPos(4, 4, 1), Blocks.LEAVES.func_176223_P());
		world.func_175656_a(new BlockPos(4, 5, 0), Blocks.LEAVES.func_176223_P());
		// A line of leaves from the trunk: acacia's wood power 6 reaches five leaves, not the sixth.
		for(int z = -3; z >= -6; z--) world.func_175656_a(new BlockPos(0, 4, z), Blocks.LEAVES.func_176223_P());
		
		fell(world);
		
		// No wood is left, the branch included.
		assertEquals(0, FellTree.count(world, true));
		assertEquals(1, FellTree.count(world, false));
		assertEquals(Blocks.LEAVES, world.func_180495_p(new BlockPos(0, 4, -6)).func_177230_c());
		assertEquals(9, dropped(world, Blocks.LOG2));
		assertSapling(world, EnumType.ACACIA);
	}
	
	@Test
	public void refusesBreaksThatAreNotAnIronAxeOnWood()
	{
		World world = tree(Blocks.field_150349_c, EnumType.BIRCH);
		BlockPos stone = new BlockPos(3, 1, 3);
		world.func_175656_a(stone, Blocks.STONE.func_176223_P());
		
		// The three refusals are no player, an empty hand and a stick, then stone hit with the
		// Items.field_151036_c stack; no tick is posted, so no cutter may start.
		assertFalse(breakBlock(world, ROOT, null));
		assertFalse(breakBlock(world, ROOT, new EntityPlayer(null)));
		assertFalse(breakBlock(world, ROOT, new EntityPlayer(new ItemStack(Items.STICK))));
		assertFalse(breakBlock(world, stone, new EntityPlayer(new ItemStack(Items.field_151036_c))));
		assertTrue(CutterManager.threads.isEmpty());
	}
	
	@Test
	public void cutsTreeOnStoneWithoutSapling() throws InterruptedException
	{
		World world = tree(Blocks.STONE, EnumType.OAK);
		
		fell(world);
		
		assertEquals(0, FellTree.count(world, true));
		// The root ends as air, not a sapling.
		assertEquals(Blocks.AIR, world.func_180495_p(ROOT).func_177230_c());
	}
}
