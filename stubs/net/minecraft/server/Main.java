package net.minecraft.server;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Stand-in for the game and Forge's loader at start: loads the mods on the class path, then a
 * world of an overworld and a nether, then has a player block hits.
 * Arguments: [seed chunks [item main|off amount...]]
 */
public class Main {
	public static void main(String[] args) throws Exception {
		loadMods();
		print("block", ForgeRegistries.BLOCKS);
		print("item", ForgeRegistries.ITEMS);
		print("feature", ForgeRegistries.FEATURES);
		print("rule test", Registry.f_122861_);
		if (args.length < 2)
			return;
		long seed = Long.parseLong(args[0]);
		int chunks = Integer.parseInt(args[1]);
		for (Level level : loadWorld()) {
			for (int chunk = 0; chunk < chunks; chunk++)
				generateChunk(level, seed, chunk, 0);
			System.out.println(level.m_46472_().location() + ":");
			level.placed.entrySet().stream().collect(Collectors.groupingBy(entry -> ForgeRegistries.BLOCKS.getKey(entry.getValue().m_60734_()).toString(), TreeMap::new, Collectors.summarizingInt(entry -> entry.getKey().y())))
					.forEach((block, y) -> System.out.println("  " + block + " x" + y.getCount() + ", y " + y.getMin() + " to " + y.getMax()));
		}
		if (args.length < 5)
			return;
		Item item = ForgeRegistries.ITEMS.get(new ResourceLocation(args[2]));
		if (item == null) {
			System.out.println("unknown item: " + args[2]);
			return;
		}
		LivingEntity player = new LivingEntity();
		player.using = new ItemStack(item);
		if (args[3].equals("main"))
			player.mainHand = player.using;
		else
			player.offHand = player.using;
		for (int hit = 4; hit < args.length; hit++) {
			MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, Float.parseFloat(args[hit])));
			System.out.println("hit " + args[hit] + ": " + args[2] + " damage " + player.using.getDamage() + ", count " + player.using.getCount());
		}
	}

	private static void print(String kind, Registry<?> registry) {
		registry.keySet().forEach(id -> System.out.println(kind + " " + id));
	}

	/**
	 * Constructs each mod that a META-INF/mods.toml on the class path names, registers its event
	 * bus subscribers, fills the registries and runs common setup.
	 */
	public static void loadMods() throws IOException, URISyntaxException, ReflectiveOperationException {
		ClassLoader loader = Main.class.getClassLoader();
		List<IEventBus> modBuses = new ArrayList<>();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			List<Object> modIds = new TomlParser().parse(modsToml).<List<Config>>get("mods").stream().map(mod -> mod.get("modId")).toList();
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList())
					classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."), false, loader));
			}
			FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			modBuses.add(modBus);
			// All mods named in one mods.toml share the bus made above, whereas Forge gives each
			// mod its own.
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class) && modIds.contains(type.getAnnotation(Mod.class).value()))
					type.getConstructor().newInstance();
			// Every subscriber class found is registered, without the mod id and side checks that
			// Forge makes.
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		for (Registry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FEATURES))
			modBuses.forEach(bus -> bus.post(new RegisterEvent(registry)));
		modBuses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
	}

	/**
	 * The overworld, deepslate below y 0 and stone up to 63, and the nether, netherrack from 0 to
	 * 127, each of one biome, which loads.
	 */
	public static List<Level> loadWorld() {
		List<Level> levels = List.of(new Level(Level.f_46428_, new ResourceLocation("plains"), new TreeMap<>(Map.of(-64, Blocks.f_152550_, 0, Blocks.f_50069_, 64, Blocks.AIR))),
				new Level(Level.f_46429_, new ResourceLocation("nether_wastes"), new TreeMap<>(Map.of(0, Blocks.f_50134_, 128, Blocks.AIR))));
		for (Level level : levels)
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(level.biome, level.generation));
		return levels;
	}

	/**
	 * Places the biome's ores in one chunk, with a random from the world's seed and the chunk.
	 */
	public static void generateChunk(Level level, long seed, int chunkX, int chunkZ) {
		// Seeded from Objects.hash of seed and chunk and shared by all ores in turn, unlike the
		// game's per-feature decoration seed, so layouts differ from the game's.
		Random random = new Random(Objects.hash(seed, chunkX, chunkZ));
		for (Holder<PlacedFeature> feature : level.generation.getFeatures(Decoration.UNDERGROUND_ORES))
			feature.value().place(level, random, new BlockPos(chunkX * 16, 0, chunkZ * 16));
	}
}
