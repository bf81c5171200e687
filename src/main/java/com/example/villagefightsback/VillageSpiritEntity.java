package com.example.villagefightsback;

import com.example.villagefightsback.infection.BlockMatcher;
import com.example.villagefightsback.infection.MarkerZones;
import com.example.villagefightsback.infection.StructureZones;
import com.mojang.serialization.Dynamic;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A Village Spirit: an inert Allay that rises to cruising height, drifts away
 * from players, monsters, brain nodes and its starting point, and periodically
 * checks the site below it. A site is good when no monsters are near and no
 * {@link com.example.villagefightsback.infection.BlockMatcher alien} blocks lie
 * within {@value #CLEAR_RADIUS} blocks, or once it has been aloft long enough.
 * It then descends to the floor, places a Village Brain Node and vanishes.
 */
public class VillageSpiritEntity extends Allay {
    public static final float SPIRIT_HEALTH = 10f;
    /** Blocks above the column's motion-blocking ground the spirit seeks while searching. */
    private static final int CRUISE_HEIGHT = 10;
    /** Minimum airtime before a site is considered. */
    private static final int MIN_SEARCH_TICKS = 400;
    /** After this long aloft, every site check passes. */
    private static final int RELAX_TICKS = 1200;

    /** Radius checked for monsters and alien blocks around a candidate site. */
    private static final int CLEAR_RADIUS = 10;
    /** Server ticks between steering updates and site evaluations. */
    private static final int EVAL_INTERVAL = 20;
    /** Blocks per tick of flight. */
    private static final double SPEED = 0.22;
    /** Range within which nearby entities push or pull it. */
    private static final double SENSE_RANGE = 24;
    /** Range within which brain nodes repel it. */
    private static final double NODE_REPEL_RANGE = 96;

    private Phase phase = Phase.ASCEND;
    private BlockPos origin;
    private int airTicks;
    private Vec3 heading = Vec3.ZERO;

    private enum Phase { ASCEND, SEARCH, DESCEND }

    public VillageSpiritEntity(EntityType<? extends VillageSpiritEntity> type, Level level) {
        super(type, level);
        setNoGravity(true);
        setPersistenceRequired();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, SPIRIT_HEALTH)
                .add(Attributes.FLYING_SPEED, 0.6)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.FOLLOW_RANGE, 48);
    }

    /** The position it starts from; steering pushes it away from here. */
    public void setOrigin(BlockPos pos) {
        this.origin = pos.immutable();
    }

    @Override
    protected Brain<?> makeBrain(Dynamic<?> dynamic) {
        return brainProvider().makeBrain(dynamic);
    }

    @Override
    protected void customServerAiStep() {
        if (!(level() instanceof ServerLevel sl)) return;
        // Timing is recorded in finally, so it is counted even when fly throws.
        long start = ModProfiler.now();
        try {
        fly(sl);
        } finally { ModProfiler.add("village_spirit", start); }
    }

    /** Never heals. */
    @Override
    public void heal(float amount) {}

    /** Inert: no effects, no interaction, no item pickup. */
    @Override public boolean canBeAffected(MobEffectInstance effect) { return false; }
    @Override protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    @Override public boolean wantsToPickUp(ItemStack stack) { return false; }
    @Override public boolean canPickUpLoot() { return false; }
    /** Allay-specific GameEvent-listener hook; the spirit registers none. */
    @Override public void updateDynamicGameEventListener(BiConsumer<DynamicGameEventListener<?>, ServerLevel> consumer) {}
    /** Never despawns when far from players. */
    @Override public boolean removeWhenFarAway(double distance) { return false; }

    private void fly(ServerLevel sl) {
        // A spirit spawned without setOrigin treats its first ticking position as home.
        if (origin == null) origin = blockPosition();
        airTicks++;
        switch (phase) {
            case ASCEND -> {
                int target = cruiseY(sl, blockPosition());
                // Reaching cruise height has no return, so on that same tick the spirit already
                // runs the search and cruise steps below.
                if (getY() >= target - 0.5) {
                    phase = Phase.SEARCH;
                } else {
                    setDeltaMovement(0, SPEED, 0);
                    hasImpulse = true;
                    return;
                }
            }
            case DESCEND -> { descend(sl); return; }
            default -> {}
        }

        // SEARCH: re-steer and evaluate the site once per second of flight.
        if (airTicks % EVAL_INTERVAL == 0) {
            heading = steer(sl);
            // The site is judged at the spirit's own position while aloft, not at the floor where
            // the node will go.
            if (airTicks >= MIN_SEARCH_TICKS && siteIsGood(sl, blockPosition())) {
                phase = Phase.DESCEND;
                return;
            }
        }
        // Cruise: track terrain about CRUISE_HEIGHT above.
        int want = cruiseY(sl, blockPosition());
        // Climb is a tenth of the height error, capped at ±SPEED. For example, 5 blocks low gives
        // 0.5, capped to 0.22; 1 block low gives 0.1.
        double climb = Math.max(-SPEED, Math.min(SPEED, (want - getY()) * 0.1));
        setDeltaMovement(heading.x * SPEED, climb, heading.z * SPEED);
        hasImpulse = true;
        if (heading.lengthSqr() > 1.0E-4) {
            // The atan2 angle is measured from +x, and subtracting 90 turns it into yaw, where 0
            // faces +z. A heading of (0, 0, 1) gives 90 - 90 = 0.
            setYRot((float) (Math.atan2(heading.z, heading.x) * (180d / Math.PI)) - 90);
            yBodyRot = getYRot();
        }
    }

    private int cruiseY(ServerLevel sl, BlockPos at) {
        int ground = sl.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, at.getX(), at.getZ());
        // The cruise target is kept two blocks under the build limit.
        return Math.min(ground + CRUISE_HEIGHT, sl.getMaxBuildHeight() - 2);
    }

    /** Steers away from players, monsters, brain nodes and its origin, and
     * toward animals; keeps the old heading or picks a random one when
     * nothing pushes. */
    private Vec3 steer(ServerLevel sl) {
        Vec3 here = position();
        Vec3 push = Vec3.ZERO;
        AABB box = getBoundingBox().inflate(SENSE_RANGE);
        for (LivingEntity e : sl.getEntitiesOfClass(LivingEntity.class, box, LivingEntity::isAlive)) {
            if (e == this) continue;
            Vec3 away = here.subtract(e.position());
            // The squared distance is floored at 1, so an entity right next to the spirit cannot
            // give an unbounded push.
            double d2 = Math.max(1.0, away.lengthSqr());
            if (e instanceof Player || e instanceof Enemy) {
                // Push strength is 384 / d². That gives 6 at 8 blocks and about 0.67 at 24 blocks.
                // Animals pull with 24 / d², which is 1.5 at 4 blocks.
                push = push.add(away.normalize().scale(6.0 / d2 * 64.0));
            } else if (e instanceof Animal) {
                push = push.subtract(away.normalize().scale(1.0 / d2 * SENSE_RANGE));
            }
        }
        if (sl.getServer() != null) {
            for (GlobalPos gp : BrainNodeData.get(sl.getServer()).blocks()) {
                if (!gp.dimension().equals(sl.dimension())) continue;
                Vec3 away = here.subtract(Vec3.atCenterOf(gp.pos()));
                double len = away.length();
                // Nodes at the spirit's exact centre are skipped because they give no usable
                // direction.
                if (len > NODE_REPEL_RANGE || len < 0.001) continue;
                // Node repulsion falls off linearly: 8 at the node, 4 at 48 blocks, 0 at 96
                // blocks.
                push = push.add(away.normalize().scale(8.0 * (1.0 - len / NODE_REPEL_RANGE)));
            }
        }
        // Drift away from home: a fresh spirit must scout new ground.
        if (origin != null) {
            Vec3 away = here.subtract(Vec3.atCenterOf(origin));
            double len = away.length();
            // This push is a constant 4 regardless of distance, and it stops beyond 160 blocks
            // from the origin.
            if (len > 0.001 && len < 160.0) push = push.add(away.normalize().scale(4.0));
        }
        // When nothing pushes, the spirit keeps its old heading. Only a spirit with no heading
        // picks a random one.
        if (push.lengthSqr() < 1.0E-6) {
            return heading.lengthSqr() > 1.0E-4 ? heading
                    : new Vec3(random.nextDouble() * 2 - 1, 0, random.nextDouble() * 2 - 1).normalize();
        }
        // Horizontal-only steering: altitude is the cruise logic's job.
        return new Vec3(push.x, 0, push.z).normalize();
    }

    /** Good when aloft for {@value #RELAX_TICKS} ticks, or when no monster is
     * near and a sparse sample of the {@value #CLEAR_RADIUS}-block sphere finds
     * no alien blocks. */
    private boolean siteIsGood(ServerLevel sl, BlockPos at) {
        // After RELAX_TICKS the monster and block checks are skipped entirely.
        if (airTicks >= RELAX_TICKS) return true;
        AABB box = new AABB(at).inflate(CLEAR_RADIUS);
        if (!sl.getEntitiesOfClass(LivingEntity.class, box,
                e -> e.isAlive() && e instanceof Enemy).isEmpty()) return false;
        final int r2 = CLEAR_RADIUS * CLEAR_RADIUS;
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
        // Only every second offset is sampled. That is 11 values per axis, trimmed to the sphere
        // below, so thin alien patches between sample points can be missed.
        for (int dx = -CLEAR_RADIUS; dx <= CLEAR_RADIUS; dx += 2) {
            for (int dz = -CLEAR_RADIUS; dz <= CLEAR_RADIUS; dz += 2) {
                for (int dy = -CLEAR_RADIUS; dy <= CLEAR_RADIUS; dy += 2) {
                    if (dx * dx + dy * dy + dz * dz > r2) continue;
                    m.set(at.getX() + dx, at.getY() + dy, at.getZ() + dz);
                    // Unloaded positions are skipped rather than read, so they never fail the
                    // check.
                    if (sl.isLoaded(m) && BlockMatcher.isAlien(sl.getBlockState(m))) return false;
                }
            }
        }
        return true;
    }

    private void descend(ServerLevel sl) {
        BlockPos floor = floorUnder(sl, blockPosition());
        if (floor == null) { // no solid floor in reach: resume scouting
            phase = Phase.SEARCH;
            return;
        }
        // Standing on the floor puts the spirit at floor + 1, so it descends until it is within
        // 0.2 of that height.
        if (getY() > floor.getY() + 1.2) {
            setDeltaMovement(0, -SPEED, 0);
            hasImpulse = true;
            return;
        }
        // The node goes in the first block above the floor. The downward scan found that block not
        // motion-blocking.
        found(sl, floor.above());
    }

    private BlockPos floorUnder(ServerLevel sl, BlockPos from) {
        BlockPos.MutableBlockPos m = from.mutable();
        // The scan covers at most 40 blocks and stops at the bottom of the world. An unloaded
        // block also ends it, with no floor found.
        for (int i = 0; i < 40 && m.getY() > sl.getMinBuildHeight(); i++) {
            m.move(0, -1, 0);
            if (!sl.isLoaded(m)) return null;
            BlockState s = sl.getBlockState(m);
            if (s.blocksMotion()) return m.immutable();
        }
        return null;
    }

    /** Places the founding node unless the spot lies in a foreign structure or
     * a marker zone, celebrates, and vanishes; otherwise resumes searching. */
    private void found(ServerLevel sl, BlockPos at) {
        // The point is passed as a box with equal corners, so only that single block is tested.
        if (StructureZones.get(sl).intersectsForeign(at.getX(), at.getY(), at.getZ(), at.getX(), at.getY(), at.getZ())
                || MarkerZones.get(sl).blocked(at.getX(), at.getY(), at.getZ())) {
            phase = Phase.SEARCH;
            return;
        }
        sl.setBlock(at, ModBlocks.VILLAGE_BRAIN_NODE.get().defaultBlockState(), 3);
        sl.sendParticles(ParticleTypes.HAPPY_VILLAGER, at.getX() + 0.5, at.getY() + 0.5, at.getZ() + 0.5,
                30, 0.6, 0.6, 0.6, 0.0);
        sl.playSound(null, at, SoundEvents.ALLAY_ITEM_GIVEN, SoundSource.NEUTRAL, 1.0f, 1.0f);
        // airTicks / 20 is whole seconds at 20 ticks per second, rounded down.
        TheVillageFightsBack.LOGGER.info("[The Village Fights Back] a Village Spirit founded a new village at {} after {}s aloft.", at, airTicks / 20);
        discard();
    }

    // ------------------------------------------------------------------
    // Persistence: phase, airtime and origin survive reloads.
    // ------------------------------------------------------------------

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // The phase is saved by ordinal, so reordering Phase changes what existing saves load as.
        tag.putInt("SpiritPhase", phase.ordinal());
        tag.putInt("SpiritAirTicks", airTicks);
        if (origin != null) tag.putLong("SpiritOrigin", origin.asLong());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        Phase[] all = Phase.values();
        int i = tag.getInt("SpiritPhase");
        // A missing tag reads as 0, which is ASCEND. Any out-of-range value also falls back to
        // ASCEND.
        phase = (i >= 0 && i < all.length) ? all[i] : Phase.ASCEND;
        airTicks = tag.getInt("SpiritAirTicks");
        // With no saved origin, fly() adopts the current block position on the next tick.
        origin = tag.contains("SpiritOrigin") ? BlockPos.of(tag.getLong("SpiritOrigin")) : null;
    }

}
