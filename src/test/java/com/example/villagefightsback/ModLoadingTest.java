/*
 * Drives a fresh host per test through text commands and compares the lines it prints. The tests
 * check that the mod loaded the way the game loads it: creative tabs list their stacks in order,
 * and tooltips resolve through the English lang file. They also check that the furnace's light
 * follows its LIT state, that blocks create block entities of their own registered types, and that
 * each entity type can be summoned. run clears the captured output before each command, so it
 * returns only that command's lines.
 */
package com.example.villagefightsback;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import host.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** The mod loaded as the host program loads it: registration, creative tabs, tooltips, blocks. */
class ModLoadingTest {
    /**
     * Namespace prefix shared by every id this mod registers, colon included.
     */
    private static final String MOD = "thevillagefightsback:";
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final Main host = new Main(new PrintStream(bytes, true));

    private List<String> run(String command) {
        // The buffer is shared by every command in a test; without the reset, earlier output would
        // shift every index the assertions use.
        bytes.reset();
        host.run(command);
        return bytes.toString().lines().toList();
    }

    @Test
    void mainTabListsItsStacksInModBlocksOrder() {
        List<String> tab = run("tab " + MOD + "main");
        assertEquals("tab " + MOD + "main: itemGroup.thevillagefightsback = The Village Fights Back", tab.get(0));
        assertEquals(List.of(MOD + "village_brain_node", MOD + "golem_factory_node"), tab.subList(1, 3));
        // Later positions are taken relative to the smasher's line, so they hold however many
        // stacks come before it; its enchantments print in the order the stack yields them.
        int smasher = tab.indexOf(MOD + "alien_smasher enchantments=[" + MOD + "density 3, " + MOD + "wind_burst 3, minecraft:fire_aspect 2]");
        assertEquals(List.of(MOD + "wind_charge", "minecraft:enchanted_book stored_enchantments=[" + MOD + "density 5]",
                "minecraft:enchanted_book stored_enchantments=[" + MOD + "breach 4]",
                "minecraft:enchanted_book stored_enchantments=[" + MOD + "wind_burst 3]", MOD + "emerald_helmet"),
                tab.subList(smasher + 1, smasher + 6));
        assertEquals(List.of("minecraft:potion potion=" + MOD + "immunity", "minecraft:potion potion=" + MOD + "darius_special_effect",
                "minecraft:splash_potion potion=" + MOD + "darius_special_effect"), tab.subList(smasher + 16, smasher + 19));
        // Counted rather than located: these potions appear on several lines, one for each item
        // that carries them.
        assertEquals(4, tab.stream().filter(l -> l.endsWith("potion=" + MOD + "darius_special_effect_long")).count());
        assertEquals(3, tab.stream().filter(l -> l.endsWith("potion=" + MOD + "emerald_virus_strong")).count());
        assertEquals(List.of(MOD + "defender_golem", MOD + "brain_node_warden", MOD + "emeraldger"),
                tab.subList(tab.indexOf(MOD + "defender_golem"), tab.indexOf(MOD + "defender_golem") + 3));
        // With 121 stacks the last one, the painting, is at index 121 and the count line follows
        // at 122.
        assertEquals(List.of(MOD + "rickroll_painting", "count 121"), tab.subList(121, 123));
    }

    @Test
    void blocksTabListsFertileFixedThenColouredStacks() {
        List<String> tab = run("tab " + MOD + "blocks");
        // Index 0 is again the header; the fixed blocks come first, ahead of the coloured sets.
        assertEquals(List.of(MOD + "fertile_dirt", MOD + "rich_dirt", MOD + "fertile_stone"), tab.subList(1, 4));
        assertEquals(List.of(MOD + "rich_snow_block", MOD + "fertile_stairs"), tab.subList(32, 34));
        // The coloured stacks begin at 51, and each colour's run of 50 opens with its
        // fertile_dirt, giving 101, 151 and 201; yellow's run ends with its door at 250, just
        // before the count line.
        assertEquals(List.of(MOD + "rich_sculk_catalyst", MOD + "fertile_dirt_cyan"), tab.subList(50, 52));
        assertEquals(MOD + "fertile_dirt_purple", tab.get(101));
        assertEquals(MOD + "fertile_dirt_orange", tab.get(151));
        assertEquals(MOD + "fertile_dirt_yellow", tab.get(201));
        assertEquals(List.of(MOD + "fertile_door_yellow", "count 250"), tab.subList(250, 252));
    }

    @Test
    void everyTooltipItemShowsItsEnglishDescription() {
        for (String id : List.of("fake_cobblestone", "fake_obsidian", "dead_brain_node", "golem_factory_node", "barracks_node",
                "lure_tower_node", "debris", "elegant_stand", "iron_golem_head", "no_build_sign", "obliteration_furnace",
                "limbo_egg", "forgotten_glowstone", "fake_bedrock")) {
            String line = run("tooltip " + MOD + id).get(0);
            // Main prints a key that is missing from the lang file as the key itself, so a line
            // ending in .desc means the item has no English text.
            assertTrue(line.startsWith("block.thevillagefightsback." + id + ".desc = ") && !line.endsWith(".desc"), line);
        }
        // An item without a description adds no lines, which leaves only the count.
        assertEquals(List.of("lines 0"), run("tooltip " + MOD + "obsidian_stairs"));
    }

    @Test
    void furnaceLightFollowsLit() {
        BlockState off = ModBlocks.OBLITERATION_FURNACE.get().defaultBlockState();
        assertFalse(off.getValue(ObliterationFurnaceBlock.LIT));
        assertEquals(0, off.getLightEmission());
        assertEquals(15, off.setValue(ObliterationFurnaceBlock.LIT, true).getLightEmission());
    }

    @Test
    void blocksCreateTheirBlockEntitiesOfModBlocksTypes() {
        BlockPos a = new BlockPos(0, 64, 0), b = new BlockPos(2, 64, 0), c = new BlockPos(4, 64, 0);
        host.level().setBlock(a, ModBlocks.MEMORIAL.get().defaultBlockState(), 3);
        host.level().setBlock(b, ModBlocks.OBLITERATION_FURNACE.get().defaultBlockState(), 3);
        host.level().setBlock(c, ModBlocks.LIMBO_GRAVEL.get().defaultBlockState(), 3);
        // assertSame requires the very type objects held by ModBlocks, so a block that creates an
        // entity of some other registered type fails.
        assertSame(ModBlocks.MEMORIAL_BE.get(), host.level().getBlockEntity(a).getType());
        assertSame(ModBlocks.OBLITERATION_FURNACE_BE.get(), host.level().getBlockEntity(b).getType());
        assertSame(ModBlocks.LIMBO_GRAVEL_BE.get(), host.level().getBlockEntity(c).getType());
    }

    @Test
    void everyModEntityTypeHasAttributesAndCanBeSummoned() {
        List<String> ids = List.of("village_spirit", "wall_defender", "wall_defender_stage4", "defender_golem", "unleashed_brain_node");
        for (int i = 0; i < ids.size(); i++) {
            // The test expects a fresh host to number entities from 0, so the i-th summon must
            // report id i; a failure in lookup, creation or placement prints an error line instead
            // and fails the comparison.
            assertEquals(List.of("summoned " + MOD + ids.get(i) + " as " + i), run("summon " + MOD + ids.get(i) + " 0 64 0"));
        }
    }
}
