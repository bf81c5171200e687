// Stand-in for Minecraft/NeoForge.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
    private static final int MIN_Y = -64, MAX_Y = 320, GROUND = 64;
    private final MinecraftServer server;
    private final Map<BlockPos, BlockState> blocks;
    private final Map<BlockPos, BlockEntity> blockEntities;
    private final StructureManager structures;
    private final DimensionDataStorage dataStorage;
    private final List<Entity> entities = new ArrayList<>();
    private int nextEntityId;

    public ServerLevel(MinecraftServer server, ServerLevel previous) {
        this.server = server;
        blocks = previous == null ? new HashMap<>() : previous.blocks;
        blockEntities = previous == null ? new HashMap<>() : previous.blockEntities;
        structures = previous == null ? new StructureManager() : previous.structures;
        dataStorage = new DimensionDataStorage(previous == null ? Map.of() : previous.dataStorage.save(), server.registryAccess());
        if (previous != null) {
            for (Entity old : previous.entities) {
                CompoundTag tag = old.saveWithoutId(new CompoundTag());
                Entity e = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(tag.getString("id"))).create(this);
                e.load(tag);
                addFreshEntity(e);
            }
        }
    }

    public MinecraftServer getServer() { return server; }
    public ResourceKey<Level> dimension() { return OVERWORLD; }
    public RegistryAccess registryAccess() { return server.registryAccess(); }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public StructureManager structureManager() { return structures; }
    public int getMinBuildHeight() { return MIN_Y; }
    public int getMaxBuildHeight() { return MAX_Y; }
    public boolean isOutsideBuildHeight(BlockPos pos) { return pos.getY() < MIN_Y || pos.getY() >= MAX_Y; }
    /**
     * Any position inside build height counts as loaded; the game checks whether its chunk is
     * loaded.
     */
    public boolean isLoaded(BlockPos pos) { return !isOutsideBuildHeight(pos); }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        if (isOutsideBuildHeight(pos)) return Blocks.AIR.defaultBlockState();
        BlockState s = blocks.get(pos);
        if (s != null) return s;
        // No world generation: unset positions read as stone below y 64 and air above.
        return (pos.getY() < GROUND ? Blocks.STONE : Blocks.AIR).defaultBlockState();
    }

    /**
     * The flags are ignored, so no neighbours are updated and no clients are told, unlike the
     * game.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (isOutsideBuildHeight(pos)) return false;
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old.equals(state)) return false;
        blocks.put(pos, state);
        if (!old.is(state.getBlock())) blockEntities.remove(pos);
        old.onRemove(this, pos, state, false);
        if (state.getBlock() instanceof EntityBlock eb && !blockEntities.containsKey(pos)) {
            BlockEntity be = eb.newBlockEntity(pos, state);
            if (be != null) blockEntities.put(pos, be);
        }
        state.onPlace(this, pos, old, false);
        return true;
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public int getHeight(Heightmap.Types type, int x, int z) {
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
        for (int y = MAX_Y - 1; y >= MIN_Y; y--) {
            if (type.isOpaque().test(getBlockState(m.set(x, y, z)))) return y + 1;
        }
        return MIN_Y;
    }

    /**
     * Always succeeds and numbers entities from zero per level; the game gives each entity its id
     * when it is constructed.
     */
    public boolean addFreshEntity(Entity entity) {
        entity.setId(nextEntityId++);
        entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() { return List.copyOf(entities); }

    public Entity getEntity(int id) {
        return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        }
        return out;
    }

    public void tick() {
        for (Entity e : List.copyOf(entities)) {
            if (!e.isRemoved()) e.tick();
        }
        entities.removeIf(Entity::isRemoved);
    }

    /**
     * Prints instead of sending to players, and returns count, where the game returns how many
     * players it reached.
     */
    public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        server.out.printf("particles %s x%d at %.1f %.1f %.1f%n", type.id(), count, x, y, z);
        return count;
    }

    /**
     * Prints instead of broadcasting to nearby players.
     */
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        server.out.printf("sound %s at %d %d %d%n", sound.location(), pos.getX(), pos.getY(), pos.getZ());
    }
}
