/*
 * Server-side event handlers drive nearby blocks as if they were redstone-powered. Wearing any
 * redstone armor piece keeps the blocks at and below the player's feet switched on. Breaking or
 * starting to left-click a block with a redstone tool, or a redstone bar resting on the ground,
 * gives a one-way pulse. setPowered picks the action from the block type, and canBePowered accepts
 * the same set, so only blocks that can react are tracked. The tick handler and the logout handler
 * share ACTIVE_POSITIONS. Pulses are not recorded there.
 */
package net.mcreator.redstoneset.procedures;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.redstoneset.init.RedstoneSetModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CopperBulbBlock;
import net.minecraft.world.level.block.CrafterBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "redstone_set")
public class RedstoneSetLogicProcedure {

    /**
     * Per player, the positions this procedure powered on the last tick; a player's entry is
     * unpowered and removed when that player leaves.
     */
    private static final Map<UUID, Set<BlockPos>> ACTIVE_POSITIONS = new HashMap<>();

    // ========================================
    // HELPERS
    // ========================================

    // dispenseFrom is not public, so it is looked up through the class hierarchy and invoked reflectively
    private static void triggerDispenser(ServerLevel level, BlockState state, BlockPos pos, Block block) {
        // Any failure is swallowed and the dispenser is left untouched: the method not being
        // found, access being refused, or the call itself throwing.
        try {
            Class<?> clazz = block.getClass();
            Method m = null;
            // The search starts at the block's runtime class and climbs, so it also covers
            // subclasses that inherit the method. It stops when the method is found or when the
            // class above Object, which is null, is reached.
            while (clazz != null && m == null) {
                try {
                    // getDeclaredMethod sees only methods declared in that exact class, which is
                    // why the hierarchy walk is needed. The parameter types must match exactly.
                    m = clazz.getDeclaredMethod("dispenseFrom",
                            ServerLevel.class, BlockState.class, BlockPos.class);
                } catch (NoSuchMethodException ignored) {
                    clazz = clazz.getSuperclass();
                }
            }
            if (m != null) {
                m.setAccessible(true);
                m.invoke(block, level, state, pos);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Order matters. The specific block types are checked before the generic POWER and POWERED
     * fallbacks. A button or lever would otherwise fall through to the POWERED branch. Each branch
     * compares the current state with the target, so repeated calls with the same value change
     * nothing.
     */
    private static void setPowered(ServerLevel level, BlockPos pos, boolean powered) {
        BlockState state = level.getBlockState(pos);
        Block block = state.getBlock();

        if (block instanceof DoorBlock doorBlock) {
            boolean isOpen = state.getValue(BlockStateProperties.OPEN);
            if (isOpen != powered) doorBlock.setOpen(null, level, state, pos, powered);
            return;
        }

        if (block instanceof TrapDoorBlock) {
            boolean isOpen = state.getValue(BlockStateProperties.OPEN);
            if (isOpen != powered) {
                // Setting OPEN directly does not trigger the trapdoor's own sound. That is why the
                // sound is played here and neighbours are notified by hand.
                level.setBlock(pos, state.setValue(BlockStateProperties.OPEN, powered), Block.UPDATE_ALL);
                level.playSound(null, pos,
                        powered ? SoundEvents.WOODEN_TRAPDOOR_OPEN : SoundEvents.WOODEN_TRAPDOOR_CLOSE,
                        SoundSource.BLOCKS, 1.0f, 1.0f);
                level.updateNeighborsAt(pos, block);
            }
            return;
        }

        if (block instanceof FenceGateBlock) {
            boolean isOpen = state.getValue(BlockStateProperties.OPEN);
            if (isOpen != powered) {
                level.setBlock(pos, state.setValue(BlockStateProperties.OPEN, powered), Block.UPDATE_ALL);
                level.updateNeighborsAt(pos, block);
            }
            return;
        }

        if (block instanceof LeverBlock) {
            boolean isPowered = state.getValue(BlockStateProperties.POWERED);
            if (isPowered != powered) {
                level.setBlock(pos, state.setValue(BlockStateProperties.POWERED, powered), Block.UPDATE_ALL);
                level.updateNeighborsAt(pos, block);
            }
            return;
        }

        // Buttons only react to switching on; a request to unpower them is ignored. The button's
        // own scheduled tick, 20 game ticks later, is left to release it.
        if (block instanceof ButtonBlock) {
            if (powered && !state.getValue(BlockStateProperties.POWERED)) {
                level.setBlock(pos, state.setValue(BlockStateProperties.POWERED, true), Block.UPDATE_ALL);
                level.scheduleTick(pos, block, 20);
                level.updateNeighborsAt(pos, block);
            }
            return;
        }

        // Switching on replaces the block with a primed TNT entity that has no igniter, centred on
        // the block. For example, a block at (10, 64, -3) gives an entity at (10.5, 64, -2.5). A
        // request to unpower does nothing.
        if (block instanceof TntBlock) {
            if (powered) {
                level.removeBlock(pos, false);
                PrimedTnt tnt = new PrimedTnt(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, null);
                level.addFreshEntity(tnt);
                level.playSound(null, pos, SoundEvents.TNT_PRIMED, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
            return;
        }

        // Only LIT changes here; no neighbour update is sent.
        if (block instanceof RedstoneLampBlock) {
            boolean isLit = state.getValue(BlockStateProperties.LIT);
            if (isLit != powered) {
                level.setBlock(pos, state.setValue(BlockStateProperties.LIT, powered), Block.UPDATE_ALL);
            }
            return;
        }

        // LIT and POWERED are set together, so the bulb's two flags always agree after this call.
        if (block instanceof CopperBulbBlock) {
            boolean isLit = state.getValue(BlockStateProperties.LIT);
            if (isLit != powered) {
                level.setBlock(pos,
                        state.setValue(BlockStateProperties.LIT, powered)
                                .setValue(BlockStateProperties.POWERED, powered), Block.UPDATE_ALL);
            }
            return;
        }

        // A crafter is marked TRIGGERED, and a tick is scheduled 4 game ticks later. Turning it
        // off clears TRIGGERED without scheduling anything.
        if (block instanceof CrafterBlock) {
            if (powered) {
                level.setBlock(pos, state.setValue(BlockStateProperties.TRIGGERED, true), Block.UPDATE_ALL);
                level.scheduleTick(pos, block, 4);
            } else {
                level.setBlock(pos, state.setValue(BlockStateProperties.TRIGGERED, false), Block.UPDATE_ALL);
            }
            return;
        }

        if (block instanceof DispenserBlock) {
            if (powered) {
                triggerDispenser(level, state, pos, block);
            }
            return;
        }

        // The on/off value is mapped to full strength or none. For example, a block at power 7 is
        // set to 15, and a block at 0 is left untouched when already off.
        if (state.hasProperty(BlockStateProperties.POWER)) {
            int current = state.getValue(BlockStateProperties.POWER);
            int target = powered ? 15 : 0;
            if (current != target) {
                level.setBlock(pos, state.setValue(BlockStateProperties.POWER, target), Block.UPDATE_ALL);
                level.updateNeighborsAt(pos, block);
            }
            return;
        }

        if (state.hasProperty(BlockStateProperties.POWERED)) {
            boolean isPowered = state.getValue(BlockStateProperties.POWERED);
            if (isPowered != powered) {
                level.setBlock(pos, state.setValue(BlockStateProperties.POWERED, powered), Block.UPDATE_ALL);
                level.updateNeighborsAt(pos, block);
            }
        }
    }

    /**
     * This list must match the branches of setPowered. The tick handler only tracks positions
     * accepted here, so a block accepted here but not handled there would be tracked with no
     * effect.
     */
    private static boolean canBePowered(ServerLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        Block block = state.getBlock();
        return block instanceof DoorBlock
                || block instanceof TrapDoorBlock
                || block instanceof FenceGateBlock
                || block instanceof LeverBlock
                || block instanceof ButtonBlock
                || block instanceof TntBlock
                || block instanceof RedstoneLampBlock
                || block instanceof CopperBulbBlock
                || block instanceof CrafterBlock
                || block instanceof DispenserBlock
                || state.hasProperty(BlockStateProperties.POWER)
                || state.hasProperty(BlockStateProperties.POWERED);
    }

    /**
     * A one-way switch-on with nothing to turn it off later. It returns false for blocks
     * setPowered cannot handle, though the callers shown ignore the result.
     */
    public static boolean tryPowerBlockPulse(ServerLevel level, BlockPos pos) {
        if (!canBePowered(level, pos)) return false;
        setPowered(level, pos, true);
        return true;
    }

    private static boolean isRedstoneArmorPiece(ItemStack stack) {
        return stack.is(RedstoneSetModItems.REDSTONE_ARMOR_HELMET.get())
                || stack.is(RedstoneSetModItems.REDSTONE_ARMOR_CHESTPLATE.get())
                || stack.is(RedstoneSetModItems.REDSTONE_ARMOR_LEGGINGS.get())
                || stack.is(RedstoneSetModItems.REDSTONE_ARMOR_BOOTS.get());
    }

    /**
     * Wearing any single piece, in any armor slot, is enough.
     */
    private static boolean isWearingRedstoneArmor(Player player) {
        return isRedstoneArmorPiece(player.getItemBySlot(EquipmentSlot.HEAD))
                || isRedstoneArmorPiece(player.getItemBySlot(EquipmentSlot.CHEST))
                || isRedstoneArmorPiece(player.getItemBySlot(EquipmentSlot.LEGS))
                || isRedstoneArmorPiece(player.getItemBySlot(EquipmentSlot.FEET));
    }

    private static boolean isRedstoneTool(ItemStack stack) {
        return stack.is(RedstoneSetModItems.REDSTONE_PICKAXE.get())
                || stack.is(RedstoneSetModItems.REDSTONE_AXE.get())
                || stack.is(RedstoneSetModItems.REDSTONE_SWORD.get())
                || stack.is(RedstoneSetModItems.REDSTONE_SHOVEL.get())
                || stack.is(RedstoneSetModItems.REDSTONE_HOE.get());
    }

    // ========================================
    // EVENT: PLAYER TICK
    // Powers blocks at and below the feet of a player wearing redstone armor,
    // and unpowers those the player has left.
    // ========================================
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Client-side ticks are skipped, so ACTIVE_POSITIONS only ever holds server-side state.
        if (!(player.level() instanceof ServerLevel serverLevel)) return;

        UUID id = player.getUUID();
        // On a player's first tick this yields an empty set, so everything found now counts as
        // newly entered.
        Set<BlockPos> previouslyActive = ACTIVE_POSITIONS.computeIfAbsent(id, k -> new HashSet<>());
        Set<BlockPos> currentlyActive = new HashSet<>();

        // Without armor, currentlyActive stays empty, and every previously powered position is
        // switched off below.
        if (isWearingRedstoneArmor(player)) {
            BlockPos feetPos = player.blockPosition();
            BlockPos belowPos = feetPos.below();
            // Immutable copies keep the hash-set keys from changing after they are stored.
            if (canBePowered(serverLevel, feetPos)) currentlyActive.add(feetPos.immutable());
            if (canBePowered(serverLevel, belowPos)) currentlyActive.add(belowPos.immutable());
        }

        // Only newly entered positions are switched on. If a player steps onto a button, the first
        // tick presses it and later ticks skip it. The button then releases itself and is not
        // pressed again until the player leaves and comes back.
        for (BlockPos pos : currentlyActive) {
            if (!previouslyActive.contains(pos)) setPowered(serverLevel, pos, true);
        }
        // For example, a player walking from lever A onto lever B turns A off and B on in the same
        // tick.
        for (BlockPos pos : previouslyActive) {
            if (!currentlyActive.contains(pos)) setPowered(serverLevel, pos, false);
        }

        // The new set replaces the old one rather than being merged into it. Positions that were
        // left are not carried over.
        ACTIVE_POSITIONS.put(id, currentlyActive);
    }

    // ========================================
    // EVENT: PLAYER LOGOUT
    // ========================================
    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // The entry is removed first, so it is dropped even when the player's level is not a
        // server level.
        Set<BlockPos> active = ACTIVE_POSITIONS.remove(event.getEntity().getUUID());
        if (active == null || !(event.getEntity().level() instanceof ServerLevel serverLevel)) return;
        for (BlockPos pos : active) setPowered(serverLevel, pos, false);
    }

    // ========================================
    // EVENT: BLOCK BREAK
    // ========================================
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (!(player.level() instanceof ServerLevel serverLevel)) return;

        ItemStack heldItem = player.getMainHandItem();
        // Only the main-hand item counts.
        if (isRedstoneTool(heldItem)) {
            tryPowerBlockPulse(serverLevel, event.getPos());
        }
    }

    // ========================================
    // EVENT: LEFT CLICK BLOCK
    // ========================================
    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        if (!(player.level() instanceof ServerLevel serverLevel)) return;

        // The event also arrives when the click stops or is aborted; only its start pulses.
        if (event.getAction() != PlayerInteractEvent.LeftClickBlock.Action.START) return;

        ItemStack heldItem = player.getMainHandItem();
        if (isRedstoneTool(heldItem)) {
            tryPowerBlockPulse(serverLevel, event.getPos());
        }
    }

    // ========================================
    // EVENT: ITEM ON GROUND
    // ========================================
    @SubscribeEvent
    public static void onItemEntityTick(EntityTickEvent.Post event) {
        // Every entity fires this event, so anything that is not an item is rejected first.
        if (!(event.getEntity() instanceof ItemEntity itemEntity)) return;
        if (!(itemEntity.level() instanceof ServerLevel serverLevel)) return;
        // Only resting items act, not falling or thrown ones.
        if (!itemEntity.onGround()) return;

        if (itemEntity.getItem().is(RedstoneSetModItems.REDSTONE_BAR.get())) {
            // A resting item's block position is the space it lies in, so the block it sits on is
            // one below. The pulse repeats on every tick the bar lies there. Branches that compare
            // current state skip the repeats.
            BlockPos pos = itemEntity.blockPosition().below();
            tryPowerBlockPulse(serverLevel, pos);
        }
    }
}
