/*
 * Climbs a tree one horizontal layer at a time and hands each log or leaf block to be broken, one
 * block at a time, through the public target fields. Each layer is a square grid of FlatField
 * cells centred on the start block. A flood fill driven by the explicit FlatFieldStack gives each
 * cell a status: 0 not yet visited, 1 air, 2 leaf, 3 wood or 4 root wood; the branch and wide
 * walks also give it a power that drops by one for each step away from wood. A destruction pass
 * then walks the grid, and for each chosen cell it waits until isTargetReadyForDistruction is
 * false, stores target and shouldPlantSapling, and sets the flag again, so start() blocks until
 * another thread has cleared the flag for every target. After a layer is cut the grid moves up one
 * block, and the branch and wide walks first copy the layer into prevFF so the next layer can
 * inherit power and sources from it.
 */
package com.pelroto.my_first_mod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLLog;

import org.apache.logging.log4j.Level;

public class Cutter
{
	/**
	 * Start block kept as a SpacePoint; the walks work from the field corners set in the
	 * constructor.
	 */
	SpacePoint startPos;
	/**
	 * Picks the walk in start() and every radius and power read from Constants.
	 */
	BlockPlanks.EnumType treeType;
	World world;
	
	
	/**
	 * The layer being formed and cut; it moves up one block after each cut.
	 */
	FlatField currentFF;
	/**
	 * The layer below the one being formed, filled by copyFFFrom in the wide and branch walks; the
	 * single-trunk walk never reads it.
	 */
	FlatField prevFF;
	/**
	 * Has two roles: the source mask of the branch walk, where status 1 marks a cell to fill from,
	 * and the visited mask of both spiral passes.
	 */
	FlatField sourceFF;
	/**
	 * One stack shared by every fill; each fill resets it before use.
	 */
	FlatFieldStack ffStack;
	
	/**
	 * Handshake between this walk and whatever breaks blocks: true while target holds a block not
	 * yet taken. It is volatile because another thread clears it while this walk polls it.
	 */
	public volatile boolean isTargetReadyForDistruction;
	/**
	 * World position of the block to break, meaningful while the flag is true.
	 */
	public BlockPos target;
	/**
	 * True when target is a root cell, that is a log standing on Blocks.field_150346_d or
	 * Blocks.field_150349_c.
	 */
	public boolean shouldPlantSapling;
	
	
	/**
	 * Builds a square field of side 2r+1 around the start block, where r is the leaves radius of
	 * the tree type. For OAK, r = 8 gives a 17 x 17 field whose corner sits at x - 8, z - 8 at the
	 * start block's height, so cell (8, 8) is the start block.
	 */
	public Cutter(BlockPos argStartPos, BlockPlanks.EnumType argTreeType, World argWorld)
	{
		
		startPos = new SpacePoint(argStartPos);
		treeType = argTreeType;
		world = argWorld;
		
		SpacePoint wnCorner =
			new SpacePoint
			(
				argStartPos.func_177958_n() - Constants.getLeavesDestroyRadius(treeType),
				argStartPos.func_177956_o(),
				argStartPos.func_177952_p() - Constants.getLeavesDestroyRadius(treeType)
			);
		// All three fields start with that corner and size, so a cell index (i, k) names the same
		// column in each until a field is moved.
		currentFF = new FlatField(wnCorner, Constants.getLeavesDestroyRadius(treeType)*2+1, Constants.getLeavesDestroyRadius(treeType)*2+1);
		prevFF = new FlatField(wnCorner, Constants.getLeavesDestroyRadius(treeType)*2+1, Constants.getLeavesDestroyRadius(treeType)*2+1);
		sourceFF = new FlatField(wnCorner, Constants.getLeavesDestroyRadius(treeType)*2+1, Constants.getLeavesDestroyRadius(treeType)*2+1);
		// The stack is created with the field's cell count, 289 for OAK and 25 for BIRCH.
		ffStack = new FlatFieldStack(currentFF.xSize()*currentFF.zSize());
		
		target = null;
		isTargetReadyForDistruction = false;
		shouldPlantSapling = false;
	}
	
	/**
	 * Runs the whole cut on the calling thread and returns only after the last target has been
	 * taken, because each target waits for the flag to be cleared. Any exception ends the cut and
	 * is only printed.
	 */
	public void start()
	{
		try
		{
			// BIRCH and SPRUCE use the single-trunk walk and the other four listed types use the
			// branch walk; any other type does nothing.
			switch(treeType)
			{
				case BIRCH:			start_singleTrunkTree();
				break;
				case SPRUCE:		start_singleTrunkTree();
				break;
				case OAK:			start_branchTree();
				break;
				case DARK_OAK:		start_branchTree();
				break;
				case JUNGLE:		start_branchTree();
				break;
				case ACACIA:		start_branchTree();
				break;
				default: break;
			}
		}
		catch(Exception exc) { exc.printStackTrace(); }
	}
	
  /* ########
	* singleTrunk
	* ######## */
	
	private void start_singleTrunkTree()
	{
		
		// Integer halving picks the middle cell of the odd-sized field, e.g. 5 / 2 = 2 for BIRCH.
		int iCenter = currentFF.xSize()/2;
		int kCenter = currentFF.zSize()/2;
		
		
		currentFF.getFFP(iCenter, kCenter).status = 3;
		currentFF.getFFP(iCenter, kCenter).power = 2;
		
		// Forms the ground layer without reading the centre block, which is taken to be wood.
		levelFormation_singleTrunkTree(true, iCenter, kCenter);
		
		// Each pass cuts the formed layer, moves the field up one block and forms the new layer;
		// the loop ends as soon as formation returns false.
		do
		{
		
			levelDestruction_singleTrunkTree();
			currentFF.move( new SpacePoint(currentFF.wnCorner().func_177958_n(), currentFF.wnCorner().func_177956_o() + 1, currentFF.wnCorner().func_177952_p()) );
		}
		while(levelFormation_singleTrunkTree(false, iCenter, kCenter));
	}
	
	/**
	 * Fills currentFF for one layer by flooding outward from the centre through leaves only.
	 * Returns false when the centre of a later layer is neither a BlockOldLog of treeType nor
	 * leaves, which ends the climb.
	 */
	private boolean levelFormation_singleTrunkTree(boolean isFirstLevel, int iCenter, int kCenter)
	{
		// Clears the previous layer's marks, because the fill treats a status above 0 as already
		// visited.
		currentFF.resetFFPArray();
		
		/* первый уровень */
			if(isFirstLevel)
			{
				currentFF.getFFP(iCenter, kCenter).status = 3;
				currentFF.getFFP(iCenter, kCenter).power = 2;
				// The centre becomes a root (4) when the block directly below it is
				// Blocks.field_150346_d or Blocks.field_150349_c, and that later sets
				// shouldPlantSapling for this target.
				if( world.func_180495_p( currentFF.wnCorner().func_177982_a(iCenter, -1, kCenter) ).func_177230_c() == Blocks.field_150346_d ||
					world.func_180495_p( currentFF.wnCorner().func_177982_a(iCenter, -1, kCenter) ).func_177230_c() == Blocks.field_150349_c )
				{
					currentFF.getFFP(iCenter, kCenter).status = 4; //корень
				}
			}
			else
			{
				
				BlockPos pos = currentFF.wnCorner().func_177982_a(iCenter, 0, kCenter);
				IBlockState state = world.func_180495_p(pos);
				Block block = state.func_177230_c();
				
				if(block.isWood(world, pos))
				{
					// Only BlockOldLog logs pass; any other wood at the centre ends the walk
					// before its type property is read.
					if( block.getClass() != BlockOldLog.class )
					{
						return false;
					}
					if( state.func_177229_b(BlockOldLog.field_176301_b) != treeType )
					{
						return false;
					}
					
					currentFF.getFFP(iCenter, kCenter).status = 3;
					currentFF.getFFP(iCenter, kCenter).power = 2;
				} else
				if( block.isLeaves(state, world, pos) )
				{
					// A leaf centre keeps the climb going up through the crown after the trunk
					// ends.
					currentFF.getFFP(iCenter, kCenter).status = 2;
					currentFF.getFFP(iCenter, kCenter).power = 1;
				} else
				{
					return false;
				}
			}
			
			
			// The centre is pushed and then marked not new, so it is not read from the world again
			// and its own status above 0 does not make the visited check pop it at once.
			ffStack.reset();
			ffStack.createAndGoToNew(new FlatFieldStack.StackElement(iCenter, kCenter, 0, currentFF.getFFP(iCenter, kCenter).power));
			ffStack.setCurrentNewness(false);
			// The fill ends when the stack has been popped past its first element.
			while(ffStack.getCurrentIndex() >= 0)
			{
				// A new cell that already has a status was reached earlier, so it is dropped; this
				// check stops the single-trunk fill from visiting a cell twice.
				if( currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status > 0 && ffStack.isNew() )
				{
					ffStack.returnToPrev();
					continue;
				}
				
				
				if( ffStack.isNew() )
				{
					//проверка на выход за границы поля
						if( !currentFF.isInField( ffStack.getCurrent().i, ffStack.getCurrent().k ) )
						{
							ffStack.returnToPrev();
							continue;
						}
					
					//новая точка входит в границы поля
						
						//будет ли это вообще какой-либо блок?
							BlockPos pos =
								currentFF.wnCorner().func_177982_a(ffStack.getCurrent().i, 0, ffStack.getCurrent().k);
							IBlockState state = world.func_180495_p(pos);
							Block block = state.func_177230_c();
						//это не лист => точка переходит в статус "воздух"
							if(!block.isLeaves(state, world, pos))
							{
								// Anything that is not leaves, including other logs, becomes air
								// (1) and ends the fill at that cell.
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 1;
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power  = 0;
								ffStack.returnToPrev();
								continue;
							}
							
						//блок подходит -> точка переходит в статус "лист"
							currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 2;
							currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = 1;
							// Marking the cell not new lets later turns of the loop step through
							// its directions instead of reading the block again.
							ffStack.setCurrentNewness(false);
				}
				
				
				// dir counts the neighbours already tried: 0 is i - 1, 1 is k - 1, 2 is i + 1, 3
				// is k + 1, and 4 pops the cell. A neighbour is pushed only when the step leads
				// away from the centre or along the centre's row or column. With iCenter = 2, a
				// cell at i = 1 may push i = 0 but never i = 2, while a cell at i = 2 may push
				// both i = 1 and i = 3. The fill therefore reaches only leaves joined to the
				// centre by a path that never turns back toward it.
				switch( ffStack.getCurrent().dir )
				{
					case 0: {
						ffStack.getCurrent().dir++;
						if( ffStack.getCurrent().i - iCenter <= 0 && currentFF.isInField(ffStack.getCurrent().i - 1, ffStack.getCurrent().k))
						{
							ffStack.createAndGoToNew(
								new FlatFieldStack.StackElement
								(
									ffStack.getCurrent().i - 1,
									ffStack.getCurrent().k,
									0,
									currentFF.getFFP(ffStack.getCurrent().i - 1, ffStack.getCurrent().k).power
								)
							);
						}
					} break;
					
					case 1: {
						ffStack.getCurrent().dir++;
						if( ffStack.getCurrent().k - kCenter <= 0 && currentFF.isInField(ffStack.getCurrent().i, ffStack.getCurrent().k - 1))
						{
							ffStack.createAndGoToNew(
								new FlatFieldStack.StackElement
								(
									ffStack.getCurrent().i,
									ffStack.getCurrent().k - 1,
									0,
									currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k - 1).power
								)
							);
						}
					} break;
					
					case 2: {
						ffStack.getCurrent().dir++;
						if( ffStack.getCurrent().i - iCenter >= 0 && currentFF.isInField(ffStack.getCurrent().i + 1, ffStack.getCurrent().k))
						{
							ffStack.createAndGoToNew(
								new FlatFieldStack.StackElement
								(
									ffStack.getCurrent().i + 1,
									ffStack.getCurrent().k,
									0,
									currentFF.getFFP(ffStack.getCurrent().i + 1, ffStack.getCurrent().k).power
								)
							);
						}
					} break;
					
					case 3: {
						ffStack.getCurrent().dir++;
						if( ffStack.getCurrent().k - kCenter >= 0 && currentFF.isInField(ffStack.getCurrent().i, ffStack.getCurrent().k + 1))
						{
							ffStack.createAndGoToNew(
								new FlatFieldStack.StackElement
								(
									ffStack.getCurrent().i,
									ffStack.getCurrent().k + 1,
									0,
									currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k + 1).power
								)
							);
						}
					} break;
					
					// Once all four directions are done, the cell is popped.
					default:
					{
						ffStack.returnToPrev();
					} break;
				}
				
			}
			// Reaching here means the centre column still holds this tree, so the caller cuts the
			// layer and climbs.
			return true;
	}
	
	
	/* обход поля по спирали от центра; каждая подходящая точка передаётся как цель */
	private boolean levelDestruction_singleTrunkTree()
	{
		// sourceFF serves here as the spiral's visited mask, where 1 means visited; only its
		// indices are read, so its position does not matter.
		sourceFF.resetFFPArray();
		
		int dir = 0;
		int i = currentFF.xSize()/2;
		int k = currentFF.zSize()/2;
		
		// The spiral ends on the first step that leaves the field.
		while( currentFF.isInField(i, k) )
		{
			sourceFF.getFFP(i, k).status = 1;
			
			// Leaves, wood and root cells are all cut; air and unvisited cells are skipped.
			if( currentFF.getFFP(i, k).status > 1 )
			{
				// Sleeps in 16 ms steps until the previous target has been taken, which some other
				// thread signals by clearing the flag.
				while(isTargetReadyForDistruction)
				{
					try { Thread.sleep(16); }
					catch(Exception exc) { exc.printStackTrace(); }
				}
				// target and shouldPlantSapling are written before the volatile flag is set, so a
				// thread that sees the flag as true also sees both values.
				target = currentFF.wnCorner().func_177982_a(i, 0, k);
				if(currentFF.getFFP(i, k).status == 4) shouldPlantSapling = true; else shouldPlantSapling = false;
				isTargetReadyForDistruction = true;
			}
			
			// Each step turns when the cell on the inner side is unvisited and otherwise goes
			// straight. From centre (c, c) the order is (c, c-1), (c+1, c-1), (c+1, c), (c+1,
			// c+1), (c, c+1), (c-1, c+1), (c-1, c), (c-1, c-1), (c-1, c-2), so the trunk cell is
			// cut first and the rings follow outward.
			switch(dir)
			{
				case 0: {
					if(sourceFF.getFFP(i, k - 1).status == 0) { k--; dir++; }
					else { i--; }
				} break;
				case 1: {
					if(sourceFF.getFFP(i + 1, k).status == 0) { i++; dir++; }
					else { k--; }
				} break;
				case 2: {
					if(sourceFF.getFFP(i, k + 1).status == 0) { k++; dir++; }
					else { i++; }
				} break;
				default: {
					if(sourceFF.getFFP(i - 1, k).status == 0) { i--; dir = 0; }
					else { k++; }
				} break;
			}
		}
		return true;
	}
	
  /* ########
	* singleTrunk end
	* ######## */
	
	private void start_wideTree()
	{
		// Climbs like the single-trunk walk, but copies each formed layer into prevFF before
		// cutting it, so the next layer can take leaf power from the layer below.
		int iCenter = currentFF.xSize()/2;
		int kCenter = currentFF.zSize()/2;
		
		
		currentFF.getFFP(iCenter, kCenter).status = 3;
		currentFF.getFFP(iCenter, kCenter).power = 2;
		
		levelFormation_wideTree(true, iCenter, kCenter);
		
		do
		{
			// If the copy fails, the error is logged and the cut stops with no further targets
			// published.
			if( !prevFF.copyFFFrom(currentFF) )
			{
				FMLLog.log
				(
					Level.ERROR,
					"[Cutter.start_wideTree()] \u043f\u0457\u0405\u043f\u0457\u0405 \u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405 \u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405 \u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405 \u043f\u0457\u0405\u043f\u0457\u0405 cur \u043f\u0457\u0405 prev \u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405.",
					new Object[0]
				);
				return;
			}
			levelDestruction_wideTree();
			currentFF.move( new SpacePoint(currentFF.wnCorner().func_177958_n(), currentFF.wnCorner().func_177956_o() + 1, currentFF.wnCorner().func_177952_p()) );
		}
		while(levelFormation_wideTree(false, iCenter, kCenter));
		
	}
	
	/**
	 * Fills currentFF with status and power. Wood of treeType near the centre carries the tree's
	 * pseudo power, and each leaf takes one less than the neighbour it was reached from, so a
	 * block is kept only while a chain of leaves joins it to wood. Returns false when a later
	 * layer's centre is neither such wood nor leaves.
	 */
	private boolean levelFormation_wideTree(boolean isFirstLevel, int iCenter, int kCenter)
	{
		currentFF.resetFFPArray();
		
		/* первый уровень */
			if(isFirstLevel)
			{
				currentFF.getFFP(iCenter, kCenter).status = 3;
				// On the ground layer the centre is assumed to be wood and gets the full pseudo
				// power, 6 for OAK.
				currentFF.getFFP(iCenter, kCenter).power = Constants.getWoodPseudoPower(treeType);
				if( world.func_180495_p( currentFF.wnCorner().func_177982_a(iCenter, -1, kCenter) ).func_177230_c() == Blocks.field_150346_d ||
					world.func_180495_p( currentFF.wnCorner().func_177982_a(iCenter, -1, kCenter) ).func_177230_c() == Blocks.field_150349_c )
				{
					currentFF.getFFP(iCenter, kCenter).status = 4; //корень
				}
			}
			else
			{
				BlockPos pos = currentFF.wnCorner().func_177982_a(iCenter, 0, kCenter);
				IBlockState state = world.func_180495_p(pos);
				Block block = state.func_177230_c();
				
				if(block.isWood(world, pos))
				{
					BlockPlanks.EnumType postBlockTreeType;
					// BlockOldLog logs hold their type in field_176301_b, and every other wood
					// block is read through BlockNewLog.field_176300_b.
					if( block.getClass() == BlockOldLog.class )
					{
						postBlockTreeType = state.func_177229_b(BlockOldLog.field_176301_b);
					} else
					{
						postBlockTreeType = state.func_177229_b(BlockNewLog.field_176300_b);
					}
					if( postBlockTreeType != treeType )
					{
						return false;
					}
					
					currentFF.getFFP(iCenter, kCenter).status = 3;
					currentFF.getFFP(iCenter, kCenter).power = Constants.getWoodPseudoPower(treeType);
				} else
				if( block.isLeaves(state, world, pos) )
				{
					currentFF.getFFP(iCenter, kCenter).status = 2;
					// A leaf centre inherits the power of the cell below minus one; for example, 4
					// below gives 3.
					currentFF.getFFP(iCenter, kCenter).power = prevFF.getFFP(iCenter, kCenter).power - 1;
				} else
				{
					return false;
				}
			}
			
			
			ffStack.reset();
			ffStack.createAndGoToNew(new FlatFieldStack.StackElement(iCenter, kCenter, 0, currentFF.getFFP(iCenter, kCenter).power));
			ffStack.setCurrentNewness(false);
			while(ffStack.getCurrentIndex() >= 0)
			{
				// There is no visited check here: a cell may be pushed again from another
				// neighbour, and the power test below decides whether the new path is stronger.
				if( ffStack.isNew() )
				{
					//проверка на выход за границы поля
						if( !currentFF.isInField( ffStack.getCurrent().i, ffStack.getCurrent().k ) )
						{
							ffStack.returnToPrev();
							continue;
						}
					
					//новая точка входит в границы поля
						
						//будет ли это вообще какой-либо блок?
							BlockPos pos =
								currentFF.wnCorner().func_177982_a(ffStack.getCurrent().i, 0, ffStack.getCurrent().k);
							IBlockState state = world.func_180495_p(pos);
							Block block = state.func_177230_c();
						//это не блок => точка переходит в статус "воздух"
							boolean isLeaves = block.isLeaves(state, world, pos);
							boolean isWood = block.isWood(world, pos);
							BlockPlanks.EnumType postBlockTreeType;
							if(isWood)
							{
								if( block.getClass() == BlockOldLog.class )
								{
									postBlockTreeType = state.func_177229_b(BlockOldLog.field_176301_b);
								} else
								{
									postBlockTreeType = state.func_177229_b(BlockNewLog.field_176300_b);
								}
								// Logs of another tree type are treated like any block that is not
								// wood.
								if(postBlockTreeType != treeType) isWood = false;
							} else postBlockTreeType = null;
							
							if( !isWood && !isLeaves )
							{
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 1;
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power  = 0;
								ffStack.returnToPrev();
								continue;
							}
							
						//блок подходит -> изменить статус и силу
							//непосещённая точка первого уровня: сила берётся из предыдущего поля
							if(
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status == 0
								&&
								isFirstLevel
							)
							{
								// On the ground layer only, a cell seen for the first time may
								// take the power of the same prevFF cell minus one when that is
								// higher than its current power. Wood gets the full pseudo power
								// only inside the wood radius and at 2 or more; otherwise it gets
								// 0.
								int newPower = prevFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power - 1;
								if( newPower > currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power )
								{
									if(isWood)
									{
										currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 3;
										if(
											Math.abs( ffStack.getCurrent().i - iCenter ) <= Constants.getWoodDestroyRadius(treeType)
											&&
											Math.abs( ffStack.getCurrent().k - kCenter ) <= Constants.getWoodDestroyRadius(treeType)
											&&
											newPower >= 2
										)
										{
											currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = Constants.getWoodPseudoPower(treeType);
										}
										else currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = 0;
									} else
									{
										currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 2;
										currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = newPower < 0 ? 0 : newPower;
									}
									ffStack.setCurrentNewness(false);
								}
							}
							
							// Relaxation from the cell the walk came from: a block is updated only
							// if its power rises. With OAK's pseudo power of 6, the leaves next to
							// wood get 5, the next get 4, and so on down to 1 five steps out. A
							// sixth step gives 0, which does not beat an unvisited cell's 0, so
							// that leaf is left unmarked and the walk turns back.
							int newPower = currentFF.getFFP(ffStack.getPrev().i, ffStack.getPrev().k).power - 1;
							if( newPower <= currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power )
							{
								ffStack.returnToPrev();
								continue;
							}
							
							if(isWood)
							{
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 3;
								// Wood gets the full pseudo power back only when it lies within
								// the wood radius of the centre on both axes and was reached with
								// power 2 or more. Other wood of the tree is marked 3 with power
								// 0, which the destruction pass leaves standing and which passes
								// no power on. For OAK the radius is 6, so only indices 2 to 14 of
								// the 17-wide field qualify.
								if(
									Math.abs( ffStack.getCurrent().i - iCenter ) <= Constants.getWoodDestroyRadius(treeType)
									&&
									Math.abs( ffStack.getCurrent().k - kCenter ) <= Constants.getWoodDestroyRadius(treeType)
									&&
									newPower >= 2
								)
								{
									currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = Constants.getWoodPseudoPower(treeType);
									//проверить не корень ли это
									if(
										world.func_180495_p
										(
											currentFF.wnCorner().func_177982_a(ffStack.getCurrent().i, -1, ffStack.getCurrent().k)
										).func_177230_c() == Blocks.field_150349_c
										||
										world.func_180495_p
										(
											currentFF.wnCorner().func_177982_a(ffStack.getCurrent().i, -1, ffStack.getCurrent().k)
										).func_177230_c() == Blocks.field_150346_d
									)
									{
										// A powered log standing on Blocks.field_150349_c or
										// Blocks.field_150346_d becomes a root (4).
										currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 4;
									}
								}
								else currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = 0;
							} else
							{
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 2;
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = newPower < 0 ? 0 : newPower;
							}
							ffStack.setCurrentNewness(false);
				}
				
				
				// Same outward-only neighbour rule as the single-trunk fill, measured from the
				// field centre.
				switch( ffStack.getCurrent().dir )
				{
					case 0: {
						ffStack.getCurrent().dir++;
						if( ffStack.getCurrent().i - iCenter <= 0 && currentFF.isInField(ffStack.getCurrent().i - 1, ffStack.getCurrent().k))
						{
							ffStack.createAndGoToNew(
								new FlatFieldStack.StackElement
								(
									ffStack.getCurrent().i - 1,
									ffStack.getCurrent().k,
									0,
									currentFF.getFFP(ffStack.getCurrent().i - 1, ffStack.getCurrent().k).power
								)
							);
						}
					} break;
					
					case 1: {
						ffStack.getCurrent().dir++;
						if( ffStack.getCurrent().k - kCenter <= 0 && currentFF.isInField(ffStack.getCurrent().i, ffStack.getCurrent().k - 1))
						{
							ffStack.createAndGoToNew(
								new FlatFieldStack.StackElement
								(
									ffStack.getCurrent().i,
									ffStack.getCurrent().k - 1,
									0,
									currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k - 1).power
								)
							);
						}
					} break;
					
					case 2: {
						ffStack.getCurrent().dir++;
						if( ffStack.getCurrent().i - iCenter >= 0 && currentFF.isInField(ffStack.getCurrent().i + 1, ffStack.getCurrent().k))
						{
							ffStack.createAndGoToNew(
								new FlatFieldStack.StackElement
								(
									ffStack.getCurrent().i + 1,
									ffStack.getCurrent().k,
									0,
									currentFF.getFFP(ffStack.getCurrent().i + 1, ffStack.getCurrent().k).power
								)
							);
						}
					} break;
					
					case 3: {
						ffStack.getCurrent().dir++;
						if( ffStack.getCurrent().k - kCenter >= 0 && currentFF.isInField(ffStack.getCurrent().i, ffStack.getCurrent().k + 1))
						{
							ffStack.createAndGoToNew(
								new FlatFieldStack.StackElement
								(
									ffStack.getCurrent().i,
									ffStack.getCurrent().k + 1,
									0,
									currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k + 1).power
								)
							);
						}
					} break;
					
					default:
					{
						ffStack.returnToPrev();
					} break;
				}
				
			}
			return true;
	}
	
	
	/**
	 * Scans the layer row by row. Leaves with power 1 or more and wood or roots with power 2 or
	 * more are published; wood at power 0 stays.
	 */
	private boolean levelDestruction_wideTree()
	{
		for(int i = 0; i < currentFF.xSize(); ++i)
		for(int k = 0; k < currentFF.zSize(); ++k)
		{
			if
			(
				(currentFF.getFFP(i, k).status == 2 && currentFF.getFFP(i, k).power >= 1)
				||
				(currentFF.getFFP(i, k).status >= 3 && currentFF.getFFP(i, k).power >= 2)
			)
			{
				// Same handshake as the single-trunk pass.
				while(isTargetReadyForDistruction)
				{
					try { Thread.sleep(16); }
					catch(Exception exc) { exc.printStackTrace(); }
				}
				target = currentFF.wnCorner().func_177982_a(i, 0, k);
				if(currentFF.getFFP(i, k).status == 4) shouldPlantSapling = true; else shouldPlantSapling = false;
				isTargetReadyForDistruction = true;
			}
		}
		return true;
	}
	
	
	
	/* ########
	* Branch tree
	* ######## */
	
		private void start_branchTree()
		{
			// Branch walk: unlike the other walks it floods from every source cell of a layer, so
			// branches that leave the trunk column are still followed upward.
			int iCenter = currentFF.xSize()/2;
			int kCenter = currentFF.zSize()/2;
			
			
			currentFF.getFFP(iCenter, kCenter).status = 3;
			currentFF.getFFP(iCenter, kCenter).power = 2;
			
			// Ground layer: the centre is the only source, and the layer is formed from it and
			// then cut.
			sourceFormation_branchTree(true, iCenter, kCenter);
			multiLevelFormation_branchTree(true);
			levelDestruction_branchTree();
			// The cut layer becomes prevFF, which the next layer uses for source finding and leaf
			// power.
			if( !prevFF.copyFFFrom(currentFF) )
			{
				FMLLog.log
				(
					Level.ERROR,
					"[Cutter.start_brucnhTree()] \u043f\u0457\u0405\u043f\u0457\u0405 \u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405 \u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405 \u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405 \u043f\u0457\u0405\u043f\u0457\u0405 cur \u043f\u0457\u0405 prev \u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405.",
					new Object[0]
				);
				return;
			}
			// currentFF and sourceFF move up together, because source finding reads the world
			// through sourceFF's corner and formation reads it through currentFF's.
			currentFF.move( new SpacePoint(currentFF.wnCorner().func_177958_n(), currentFF.wnCorner().func_177956_o() + 1, currentFF.wnCorner().func_177952_p()) );
			sourceFF.move( new SpacePoint(sourceFF.wnCorner().func_177958_n(), sourceFF.wnCorner().func_177956_o() + 1, sourceFF.wnCorner().func_177952_p()) );
			
			// Climbs while the new layer has at least one source. The destruction pass has already
			// reused sourceFF as its visited mask, so sourceFormation clears and rebuilds it on
			// each pass before any forming.
			while( sourceFormation_branchTree(false, iCenter, kCenter) )
			{
				multiLevelFormation_branchTree(false);
				levelDestruction_branchTree();
				
				if( !prevFF.copyFFFrom(currentFF) )
				{
					FMLLog.log
					(
						Level.ERROR,
						"[Cutter.start_brucnhTree()] \u043f\u0457\u0405\u043f\u0457\u0405 \u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405 \u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405 \u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405 \u043f\u0457\u0405\u043f\u0457\u0405 cur \u043f\u0457\u0405 prev \u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405\u043f\u0457\u0405.",
						new Object[0]
					);
					return;
				}
				currentFF.move( new SpacePoint(currentFF.wnCorner().func_177958_n(), currentFF.wnCorner().func_177956_o() + 1, currentFF.wnCorner().func_177952_p()) );
				sourceFF.move( new SpacePoint(sourceFF.wnCorner().func_177958_n(), sourceFF.wnCorner().func_177956_o() + 1, sourceFF.wnCorner().func_177952_p()) );
			}
		}
		
		
		/**
		 * Marks in sourceFF the cells of the current layer that a fill should start from, and
		 * returns whether it found any.
		 */
		@SuppressWarnings("unused")
		private boolean sourceFormation_branchTree(boolean isFirstLevel, int iCenter, int kCenter)
		{
			boolean findAnySources = false;
			sourceFF.resetFFPArray();
			// The ground layer has a single source, the centre, and needs no reads from the world.
			if( isFirstLevel )
			{
				sourceFF.getFFP(iCenter, kCenter).status = 1;
				findAnySources = true;
				return findAnySources;
			}
				//prevFF -> sourceFF
				for(int i = 0; i < sourceFF.xSize(); ++i)
				for(int k = 0; k < sourceFF.zSize(); ++k)
				{
					BlockPos pos =
						sourceFF.wnCorner().func_177982_a(i, 0, k);
					IBlockState state = world.func_180495_p(pos);
					Block block = state.func_177230_c();
					
					boolean isWood = block.isWood(world, pos);
					BlockPlanks.EnumType postBlockTreeType;
					if(isWood)
					{
						if( block.getClass() == BlockOldLog.class )
						{
							postBlockTreeType = state.func_177229_b(BlockOldLog.field_176301_b);
						} else
						{
							postBlockTreeType = state.func_177229_b(BlockNewLog.field_176300_b);
						}
						// A log of treeType within the wood radius of the centre becomes a source
						// when any of the nine cells around it in prevFF, itself included, is wood
						// or root with power above 1. A branch that shifts one block sideways as
						// it rises is therefore still picked up.
						if
						(
							postBlockTreeType == treeType
							&&
							Math.abs( i - iCenter ) <= Constants.getWoodDestroyRadius(treeType)
							&&
							Math.abs( k - kCenter ) <= Constants.getWoodDestroyRadius(treeType)
						)
						{
							
							//проверить окрестность предыдущего поля
							boolean flag = false;
							// flag ends the inner loop after the first match; the outer loop still
							// runs, but the inner loop then exits at once.
							for(int iAdd = -1; iAdd <= 1; ++iAdd)
							for(int kAdd = -1; kAdd <= 1 && !flag; ++kAdd)
							{
								if( prevFF.isInField(i + iAdd, k + kAdd) )
								{
									FlatField.FlatFieldPoint ffp = prevFF.getFFP(i + iAdd, k + kAdd);
									if( ffp.status >= 3 && ffp.power > 1 )
									{
										sourceFF.getFFP(i, k).status = 1;
										flag = true;
										findAnySources = true;
									}
								}
							}
							
						}
					}
					else
					{
						// Any cell that is not wood, air included, becomes a source when the same
						// cell below was leaf or wood with power above 1. Formation later rejects
						// that source if its block is not leaves.
						FlatField.FlatFieldPoint ffp = prevFF.getFFP(i, k);
						if( ffp.status >= 2 && ffp.power > 1 )
						{
							sourceFF.getFFP(i, k).status = 1;
							findAnySources = true;
						}
					}
					
				}
			return findAnySources;
		}
		
		
		/**
		 * Clears currentFF once and lets each source's fill write into it in turn. Apart from each
		 * source cell, which is set directly, a later fill changes a cell already reached only
		 * when it raises that cell's power. Stage results are not checked, so a rejected source
		 * simply adds nothing.
		 */
		private boolean multiLevelFormation_branchTree(boolean isFirstLevel)
		{
			currentFF.resetFFPArray();
			for(int i = 0; i < sourceFF.xSize(); ++i)
			for(int k = 0; k < sourceFF.zSize(); ++k)
			{
				// Sources are filled in row-major order of the field.
				if(sourceFF.getFFP(i, k).status == 1)
				{
					stageLevelFormation_branchTree(isFirstLevel, i, k);
				}
			}
			return true;
		}
		
		
		
		/**
		 * Floods currentFF from one source cell with the same power rules as the wide fill. On a
		 * later layer it returns false without filling when the source holds another tree's log,
		 * or a block that is neither wood nor leaves.
		 */
		private boolean stageLevelFormation_branchTree(boolean isFirstLevel, int iSource, int kSource)
		{
			// The wood radius is still measured from the field centre, not from the source.
			int iCenter = currentFF.xSize()/2;
			int kCenter = currentFF.zSize()/2;
			
			/* первый уровень */
				if(isFirstLevel)
				{
					// On the ground layer the source is assumed to be wood with full pseudo power.
					currentFF.getFFP(iSource, kSource).status = 3;
					currentFF.getFFP(iSource, kSource).power = Constants.getWoodPseudoPower(treeType);
					if( world.func_180495_p( currentFF.wnCorner().func_177982_a(iSource, -1, kSource) ).func_177230_c() == Blocks.field_150346_d ||
						world.func_180495_p( currentFF.wnCorner().func_177982_a(iSource, -1, kSource) ).func_177230_c() == Blocks.field_150349_c )
					{
						currentFF.getFFP(iSource, kSource).status = 4; //корень
					}
				}
				else
				{
					BlockPos pos = currentFF.wnCorner().func_177982_a(iSource, 0, kSource);
					IBlockState state = world.func_180495_p(pos);
					Block block = state.func_177230_c();
					
					if(block.isWood(world, pos))
					{
						BlockPlanks.EnumType postBlockTreeType;
						if( block.getClass() == BlockOldLog.class )
						{
							postBlockTreeType = state.func_177229_b(BlockOldLog.field_176301_b);
						} else
						{
							postBlockTreeType = state.func_177229_b(BlockNewLog.field_176300_b);
						}
						if( postBlockTreeType != treeType )
						{
							return false;
						}
						
						currentFF.getFFP(iSource, kSource).status = 3;
						// No radius check here, because sourceFormation only accepts wood sources
						// that lie inside the wood radius.
						currentFF.getFFP(iSource, kSource).power = Constants.getWoodPseudoPower(treeType);
					} else
					{
						// A source that is neither wood nor leaves publishes nothing, as in the
						// wide walk. A leaf source gets the power of the same column below minus one.
						if( !block.isLeaves(state, world, pos) ) return false;
						currentFF.getFFP(iSource, kSource).status = 2;
						currentFF.getFFP(iSource, kSource).power = prevFF.getFFP(iSource, kSource).power - 1;
					}
				}
			
			
				// Each source starts a fresh stack; the start cell is pushed and marked not new so
				// its own block is not read again.
				ffStack.reset();
				ffStack.createAndGoToNew(new FlatFieldStack.StackElement(iSource, kSource, 0, currentFF.getFFP(iSource, kSource).power));
				ffStack.setCurrentNewness(false);
			while(ffStack.getCurrentIndex() >= 0)
			{
				
				if( ffStack.isNew() )
				{
					//проверка на выход за границы поля
						if( !currentFF.isInField( ffStack.getCurrent().i, ffStack.getCurrent().k ) )
						{
							ffStack.returnToPrev();
							continue;
						}
					
					//новая точка входит в границы поля
						//будет ли это вообще какой-либо блок?
							BlockPos pos =
								currentFF.wnCorner().func_177982_a(ffStack.getCurrent().i, 0, ffStack.getCurrent().k);
							IBlockState state = world.func_180495_p(pos);
							Block block = state.func_177230_c();
						//это не блок => точка переходит в статус "воздух"
							boolean isLeaves = block.isLeaves(state, world, pos);
							boolean isWood = block.isWood(world, pos);
							BlockPlanks.EnumType postBlockTreeType;
							if(isWood)
							{
								if( block.getClass() == BlockOldLog.class )
								{
									postBlockTreeType = state.func_177229_b(BlockOldLog.field_176301_b);
								} else
								{
									postBlockTreeType = state.func_177229_b(BlockNewLog.field_176300_b);
								}
								if(postBlockTreeType != treeType) isWood = false;
							} else postBlockTreeType = null;
							
							if( !isWood && !isLeaves )
							{
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 1;
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power  = 0;
								ffStack.returnToPrev();
								continue;
							}
							
						//блок подходит -> изменить статус и силу
							//непосещённая точка первого уровня: сила берётся из предыдущего поля
							if(
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status == 0
								&&
								isFirstLevel
							)
							{
								int newPower = prevFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power - 1;
								if( newPower > currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power )
								{
									if(isWood)
									{
										currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 3;
										if(
											Math.abs( ffStack.getCurrent().i - iCenter ) <= Constants.getWoodDestroyRadius(treeType)
											&&
											Math.abs( ffStack.getCurrent().k - kCenter ) <= Constants.getWoodDestroyRadius(treeType)
											&&
											newPower >= 2
										)
										{
											currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = Constants.getWoodPseudoPower(treeType);
										}
										else currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = 0;
									} else
									{
										currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 2;
										currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = newPower < 0 ? 0 : newPower;
									}
									ffStack.setCurrentNewness(false);
								}
							}
							
							// As in the wide fill, the walk goes on only where the power from the
							// previous stack cell beats the cell's current power; this is also
							// what stops it from looping between cells.
							int newPower = currentFF.getFFP(ffStack.getPrev().i, ffStack.getPrev().k).power - 1;
							if( newPower <= currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power )
							{
								ffStack.returnToPrev();
								continue;
							}
							
							if(isWood)
							{
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 3;
								if(
									Math.abs( ffStack.getCurrent().i - iCenter ) <= Constants.getWoodDestroyRadius(treeType)
									&&
									Math.abs( ffStack.getCurrent().k - kCenter ) <= Constants.getWoodDestroyRadius(treeType)
									&&
									newPower >= 2
								)
								{
									currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = Constants.getWoodPseudoPower(treeType);
									//проверить не корень ли это
									if(
										world.func_180495_p
										(
											currentFF.wnCorner().func_177982_a(ffStack.getCurrent().i, -1, ffStack.getCurrent().k)
										).func_177230_c() == Blocks.field_150349_c
										||
										world.func_180495_p
										(
											currentFF.wnCorner().func_177982_a(ffStack.getCurrent().i, -1, ffStack.getCurrent().k)
										).func_177230_c() == Blocks.field_150346_d
									)
									{
										currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 4;
									}
								}
								else currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = 0;
							} else
							{
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).status = 2;
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k).power = newPower < 0 ? 0 : newPower;
							}
							ffStack.setCurrentNewness(false);
				}
				
				
				// Neighbours are limited by direction from the source instead of the centre, so
				// each fill spreads outward from its own source. continue leaves the switch with
				// dir already advanced, which has the same effect as not pushing.
				switch( ffStack.getCurrent().dir )
				{
					case 0: {
						ffStack.getCurrent().dir++;
						if(ffStack.getCurrent().i - iSource > 0 || !currentFF.isInField(ffStack.getCurrent().i - 1, ffStack.getCurrent().k)) continue;
						
						ffStack.createAndGoToNew(
							new FlatFieldStack.StackElement
							(
								ffStack.getCurrent().i - 1, ffStack.getCurrent().k, 0,
								currentFF.getFFP(ffStack.getCurrent().i - 1, ffStack.getCurrent().k).power
							)
						);
					} break;
					case 1: {
						ffStack.getCurrent().dir++;
						if(ffStack.getCurrent().k - kSource > 0 || !currentFF.isInField(ffStack.getCurrent().i, ffStack.getCurrent().k - 1)) continue;
							
						ffStack.createAndGoToNew(
							new FlatFieldStack.StackElement
							(
								ffStack.getCurrent().i, ffStack.getCurrent().k - 1, 0,
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k - 1).power
							)
						);
					} break;
					case 2: {
						ffStack.getCurrent().dir++;
						if(ffStack.getCurrent().i - iSource < 0 || !currentFF.isInField(ffStack.getCurrent().i + 1, ffStack.getCurrent().k)) continue;
						
						ffStack.createAndGoToNew(
							new FlatFieldStack.StackElement
							(
								ffStack.getCurrent().i + 1, ffStack.getCurrent().k, 0,
								currentFF.getFFP(ffStack.getCurrent().i + 1, ffStack.getCurrent().k).power
							)
						);
					} break;
					case 3: {
						ffStack.getCurrent().dir++;
						if(ffStack.getCurrent().k - kSource < 0 || !currentFF.isInField(ffStack.getCurrent().i, ffStack.getCurrent().k + 1)) continue;
						
						ffStack.createAndGoToNew(
							new FlatFieldStack.StackElement
							(
								ffStack.getCurrent().i, ffStack.getCurrent().k + 1, 0,
								currentFF.getFFP(ffStack.getCurrent().i, ffStack.getCurrent().k + 1).power
							)
						);
					} break;
					
					// After the fourth direction the cell is popped.
					default: ffStack.returnToPrev(); break;
				}
				
			}
			return true;
		}
		
		
		
		/* обход поля по спирали от центра; каждая подходящая точка передаётся как цель */
		private boolean levelDestruction_branchTree()
		{
			// Reusing sourceFF as the visited mask wipes this layer's sources; the next layer's
			// sources are rebuilt from prevFF and the world.
			sourceFF.resetFFPArray();
			
			int dir = 0;
			int i = currentFF.xSize()/2;
			int k = currentFF.zSize()/2;
			
			while( currentFF.isInField(i, k) )
			{
				sourceFF.getFFP(i, k).status = 1;
				
				// Same spiral order as the single-trunk pass, but with the power thresholds of the
				// wide pass, so wood at power 0 and leaves at power 0 stay.
				if
				(
					(currentFF.getFFP(i, k).status == 2 && currentFF.getFFP(i, k).power >= 1)
					||
					(currentFF.getFFP(i, k).status >= 3 && currentFF.getFFP(i, k).power >= 2)
				)
				{
					// Same handshake as the other passes.
					while(isTargetReadyForDistruction)
					{
						try { Thread.sleep(16); }
						catch(Exception exc) { exc.printStackTrace(); }
					}
					target = currentFF.wnCorner().func_177982_a(i, 0, k);
					if(currentFF.getFFP(i, k).status == 4) shouldPlantSapling = true; else shouldPlantSapling = false;
					isTargetReadyForDistruction = true;
				}
				
				switch(dir)
				{
					case 0: {
						if(sourceFF.getFFP(i, k - 1).status == 0) { k--; dir++; }
						else { i--; }
					} break;
					case 1: {
						if(sourceFF.getFFP(i + 1, k).status == 0) { i++; dir++; }
						else { k--; }
					} break;
					case 2: {
						if(sourceFF.getFFP(i, k + 1).status == 0) { k++; dir++; }
						else { i++; }
					} break;
					default: {
						if(sourceFF.getFFP(i - 1, k).status == 0) { i--; dir = 0; }
						else { k++; }
					} break;
				}
			}
			return true;
		}
		
	/* ########
	* Branch tree end
	* ######## */
	
	
	
	
	
	
	private static class Constants
	{
		
		/**
		 * Per-type settings: the leaves radius sets the field's half-width, the wood radius limits
		 * where wood keeps its power, and the pseudo power is the power a log passes to its
		 * leaves.
		 */
		private static final int leavesDestroyRadius_Oak = 8;
		private static final int woodDestroyRadius_Oak = 6;
		private static final int woodPseudoPower_Oak = 6;
		private static final long freezeCutTime_Oak = 30;
		
		private static final int leavesDestroyRadius_DarkOak = 8;
		private static final int woodDestroyRadius_DarkOak = 6;
		private static final int woodPseudoPower_DarkOak = 5;
		private static final long freezeCutTime_DarkOak = 30;
		
		private static final int leavesDestroyRadius_Jungle = 8;
		private static final int woodDestroyRadius_Jungle = 6;
		private static final int woodPseudoPower_Jungle = 8;
		private static final long freezeCutTime_Jungle = 30;
		
		private static final int leavesDestroyRadius_Birch = 2;
		private static final int woodDestroyRadius_Birch = 0;
		private static final int woodPseudoPower_Birch = 1;
		private static final long freezeCutTime_Birch = 30;
		
		private static final int leavesDestroyRadius_Spruce = 3;
		private static final int woodDestroyRadius_Spruce = 0;
		private static final int woodPseudoPower_Spruce = 1;
		private static final long freezeCutTime_Spruce = 30;
		
		private static final int leavesDestroyRadius_Acacia = 7;
		private static final int woodDestroyRadius_Acacia = 5;
		private static final int woodPseudoPower_Acacia = 6;
		private static final long freezeCutTime_Acacia = 30;
		
		
		/**
		 * Each getter returns the oak value for OAK and for any type it does not list.
		 */
		public static int getLeavesDestroyRadius(BlockPlanks.EnumType treeType)
		{
			switch(treeType)
			{
				case BIRCH:			return leavesDestroyRadius_Birch;
				case SPRUCE:		return leavesDestroyRadius_Spruce;
				case DARK_OAK:		return leavesDestroyRadius_DarkOak;
				case JUNGLE:		return leavesDestroyRadius_Jungle;
				case ACACIA:		return leavesDestroyRadius_Acacia;
				default:			return leavesDestroyRadius_Oak;
			}
		}
		
		public static int getWoodDestroyRadius(BlockPlanks.EnumType treeType)
		{
			switch(treeType)
			{
				case BIRCH:			return woodDestroyRadius_Birch;
				case SPRUCE:		return woodDestroyRadius_Spruce;
				case DARK_OAK:		return woodDestroyRadius_DarkOak;
				case JUNGLE:		return woodDestroyRadius_Jungle;
				case ACACIA:		return woodDestroyRadius_Acacia;
				default:			return woodDestroyRadius_Oak;
			}
		}
		
		public static int getWoodPseudoPower(BlockPlanks.EnumType treeType)
		{
			switch(treeType)
			{
				case BIRCH:			return woodPseudoPower_Birch;
				case SPRUCE:		return woodPseudoPower_Spruce;
				case DARK_OAK:		return woodPseudoPower_DarkOak;
				case JUNGLE:		return woodPseudoPower_Jungle;
				case ACACIA:		return woodPseudoPower_Acacia;
				default:			return woodPseudoPower_Oak;
			}
		}
		
		/**
		 * Follows the same pattern; every listed type has 30.
		 */
		public static long getFreezeCutTime(BlockPlanks.EnumType treeType)
		{
			switch(treeType)
			{
				case BIRCH:			return freezeCutTime_Birch;
				case SPRUCE:		return freezeCutTime_Spruce;
				case DARK_OAK:		return freezeCutTime_DarkOak;
				case JUNGLE:		return freezeCutTime_Jungle;
				case ACACIA:		return freezeCutTime_Acacia;
				default:			return freezeCutTime_Oak;
			}
		}
		
	}
	
	
	
}
