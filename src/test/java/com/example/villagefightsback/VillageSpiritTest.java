/*
 * Exercises the spirit through the host. A summoned spirit climbs, scouts, then lands, places a
 * brain node and disappears. Helpers build spirits straight from saved tags to start them
 * mid-flight with a chosen phase, airtime and origin, in a fresh server set up by commands. Each
 * scenario ticks the level briefly, then reads the spirit's position, the node records in
 * BrainNodeData or the marker zones, some of them after reload, which replaces the server.
 */
package com.example.villagefightsback;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import com.example.villagefightsback.infection.MarkerZones;

import host.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The Village Spirit in the stand-in world: its flight, its site rules, its steering and what survives a reload. */
class VillageSpiritTest {
    /**
     * An origin far from every test site, used wherever the spirit's pull or push from its origin
     * should play no part.
     */
    private static final BlockPos FAR = new BlockPos(1000, 64, 1000);
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final Main host = new Main(new PrintStream(bytes, true));

    private ServerLevel level() { return host.level(); }

    /** A spirit read from a tag, as a reload reads it: phase 0 ascend, 1 search, 2 descend. */
    private VillageSpiritEntity spirit(double x, double y, double z, int phase, int airTicks, BlockPos origin) {
        VillageSpiritEntity s = ModEntities.VILLAGE_SPIRIT.get().create(level());
        // The position is set before saving because load restores it from the tag.
        s.setPos(x, y, z);
        CompoundTag tag = s.saveWithoutId(new CompoundTag());
        tag.putInt("SpiritPhase", phase);
        tag.putInt("SpiritAirTicks", airTicks);
        tag.putLong("SpiritOrigin", origin.asLong());
        s.load(tag);
        level().addFreshEntity(s);
        return s;
    }

    private void tick(int n) { host.run("tick " + n); }

    /**
     * A snapshot copy, so later placements or removals do not change a list already taken.
     */
    private List<GlobalPos> nodes() { return List.copyOf(BrainNodeData.get(host.server).blocks()); }

    @Test
    void summonedSpiritScoutsThenPlacesABrainNodeOnTheGroundAndVanishes() {
        host.run("summon thevillagefightsback:village_spirit 0 64 0");
        // After 399 ticks it has climbed about 10 blocks and placed nothing; by tick 600 it has
        // landed and placed its node at ground level, y 64.
        tick(399);
        VillageSpiritEntity s = (VillageSpiritEntity) level().getEntity(0);
        assertEquals(74.0, s.getY(), 0.3);
        assertTrue(nodes().isEmpty());
        tick(201);
        assertTrue(s.isRemoved() && level().getAllEntities().isEmpty());
        BlockPos node = nodes().get(0).pos();
        assertEquals(64, node.getY());
        assertTrue(level().getBlockState(node).is(ModBlocks.VILLAGE_BRAIN_NODE.get()));
        assertTrue(bytes.toString().contains("particles minecraft:happy_villager x30"));
        assertTrue(bytes.toString().contains("sound minecraft:entity.allay.item_given at " + node.getX() + " 64 " + node.getZ()));
    }

    /** A fresh world set up by the commands, with a spirit read from a tag in it. */
    private VillageSpiritEntity fresh(double x, double y, double z, int phase, int airTicks, BlockPos origin, String... commands) {
        reset(commands);
        return spirit(x, y, z, phase, airTicks, origin);
    }

    private void reset(String... commands) {
        // Only the server is swapped, taken from a new host that prints to a discarded stream; the
        // mod loads once per JVM, and command output still goes to this test's stream.
        host.server = new Main(new PrintStream(new ByteArrayOutputStream())).server;
        for (String c : commands) host.run(c);
    }

    /** Whether a searching spirit with that airtime starts descending at its next site check. */
    private boolean acceptsSite(int airTicks, String... commands) {
        // Starting one tick short of the airtime under test lets the check in the next two ticks
        // see that airtime; a y below 73.9 shows the descent has begun.
        VillageSpiritEntity s = fresh(100.5, 74, 100.5, 1, airTicks - 1, FAR, commands);
        tick(2);
        return s.getY() < 73.9;
    }

    @Test
    void monstersAndAlienBlocksRefuseASiteUntilTheSpiritHasBeenAloftLongEnough() {
        // At 400 ticks aloft an empty site is accepted, but not one beside a foreign block or a
        // monster, while a vanilla block does not count; 380 is too soon even for an empty site;
        // by 1200 ticks both objections are dropped.
        assertTrue(acceptsSite(400));
        assertFalse(acceptsSite(380));
        assertFalse(acceptsSite(400, "setblock 104 74 100 othermod:goo"));
        assertFalse(acceptsSite(400, "summon minecraft:zombie 106 74 100.5"));
        assertTrue(acceptsSite(400, "setblock 104 74 100 minecraft:stone"));
        assertTrue(acceptsSite(1200, "setblock 104 74 100 othermod:goo"));
        assertTrue(acceptsSite(1200, "summon minecraft:zombie 106 74 100.5"));
    }

    /** Whether a spirit about to land at 100 64 100 places its node there. */
    private boolean foundsAt100(String... commands) {
        // In the descend phase at y 64.1, a single tick brings it to the ground; the spirit must
        // vanish exactly when a node is recorded.
        VillageSpiritEntity s = fresh(100.5, 64.1, 100.5, 2, 500, FAR, commands);
        tick(1);
        assertEquals(s.isRemoved(), !nodes().isEmpty());
        return level().getBlockState(new BlockPos(100, 64, 100)).is(ModBlocks.VILLAGE_BRAIN_NODE.get());
    }

    @Test
    void noBuildZonesAndForeignStructuresSendItBackToScouting() {
        assertTrue(foundsAt100());
        // A sign 10 blocks away lies inside RADIUS 16, while one 20 away lies outside it.
        assertFalse(foundsAt100("setblock 100 64 110 thevillagefightsback:no_build_sign"));
        assertTrue(foundsAt100("setblock 100 64 120 thevillagefightsback:no_build_sign"));
        // A foreign ruin reaching 100 64 100 blocks the site, one ending at 99 64 99 does not, and
        // a structure of this mod never blocks.
        assertFalse(foundsAt100("structure othermod:ruin 90 60 90 100 64 100"));
        assertTrue(foundsAt100("structure othermod:ruin 90 60 90 99 64 99"));
        assertTrue(foundsAt100("structure thevillagefightsback:barracks 90 60 90 110 70 110"));
    }

    /** Where a searching spirit at 0.5 74 0.5 heads at its next steering update. */
    private double[] heading(BlockPos origin, String... commands) {
        VillageSpiritEntity s = fresh(0.5, 74, 0.5, 1, 19, origin, commands);
        tick(2);
        // The displacement over two ticks: its sign shows which way the steering turned the
        // spirit.
        return new double[] {s.getX() - 0.5, s.getZ() - 0.5};
    }

    @Test
    void steersAwayFromPlayersNodesAndItsOriginAndTowardAnimals() {
        // A player at +x, a node at +z and its own origin at +x each push it away, while a cow at
        // -x pulls it toward itself.
        assertTrue(heading(FAR, "summon minecraft:player 4.5 74 0.5")[0] < -0.2);
        assertTrue(heading(FAR, "summon minecraft:cow -7.5 74 0.5")[0] < -0.2);
        assertTrue(heading(FAR, "setblock 0 64 8 thevillagefightsback:village_brain_node")[1] < -0.2);
        assertTrue(heading(new BlockPos(8, 74, 0))[0] < -0.2);
    }

    /** Ticks until the spirit is gone; its node is then the only one. */
    private int flight(int reloadAt) {
        // The level is ticked one step at a time so a reload can happen mid-flight; reloadAt -1
        // never matches, and the 2000-tick cap stops a spirit that never lands.
        reset("summon thevillagefightsback:village_spirit 0 64 0");
        int t = 0;
        for (; !level().getAllEntities().isEmpty() && t < 2000; t++) {
            if (t == reloadAt) host.run("reload");
            level().tick();
        }
        return t;
    }

    @Test
    void aReloadKeepsPhaseAirtimeAndOriginAndABadPhaseReadsAsAscend() {
        int ticks = flight(-1);
        BlockPos node = nodes().get(0).pos();
        // The heading is not saved: it is steered again at the next site check.
        assertEquals(ticks, flight(100));
        // Equal flight lengths show that the reload kept phase, airtime and origin; the landing
        // spot may still shift by less than 5 blocks.
        assertTrue(Math.abs(nodes().get(0).pos().getX() - node.getX()) < 5);
        assertEquals(ticks, flight(420));
        VillageSpiritEntity descending = spirit(0.5, 70, 0.5, 2, 500, FAR);
        VillageSpiritEntity bad = spirit(20.5, 64, 0.5, 7, 0, FAR);
        tick(1);
        // A descending spirit drops 0.22 in one tick (70 to 69.78); phase 7 reads as ascend, so
        // the other spirit rises by the same 0.22 (64 to 64.22) and keeps its x.
        assertEquals(69.78, descending.getY(), 1e-6);
        assertEquals(64.22, bad.getY(), 1e-6);
        assertEquals(20.5, bad.getX(), 1e-9);
    }

    @Test
    void nodesAndSignsRecordThemselvesAndSurviveAReload() {
        BlockPos node = new BlockPos(5, 64, 5), sign = new BlockPos(-40, 64, 0);
        level().setBlock(node, ModBlocks.VILLAGE_BRAIN_NODE.get().defaultBlockState(), 3);
        level().setBlock(sign, ModBlocks.NO_BUILD_SIGN.get().defaultBlockState(), 3);
        host.run("reload");
        // Placing the blocks alone records them; the reload shows those records are saved.
        assertEquals(List.of(GlobalPos.of(Level.OVERWORLD, node)), nodes());
        // A point exactly RADIUS east of the sign is at distance 16, so it is inside; one more
        // block of z gives 256 + 1 > 256, so it is outside.
        assertTrue(MarkerZones.get(level()).blocked(-40 + MarkerZones.RADIUS, 64, 0));
        assertFalse(MarkerZones.get(level()).blocked(-40 + MarkerZones.RADIUS, 64, 1));
        // Replacing the blocks removes their records, and the second reload shows the removal
        // persisted.
        level().setBlock(node, Blocks.AIR.defaultBlockState(), 3);
        level().setBlock(sign, Blocks.STONE.defaultBlockState(), 3);
        host.run("reload");
        assertTrue(nodes().isEmpty());
        assertFalse(MarkerZones.get(level()).blocked(-40, 64, 0));
    }
}
