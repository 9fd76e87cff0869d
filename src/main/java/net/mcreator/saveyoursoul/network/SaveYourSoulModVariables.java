/*
 * Keeps the mod's per-player numbers and strings as a capability attached to each non-fake player,
 * saves them as a compound tag with the player, and mirrors them to that player's client. Server
 * code changes a field and calls syncPlayerVariables, which sends the whole set; the client
 * handler copies it onto its local player. The set is also sent on login, respawn and dimension
 * change. On clone, the old player's values are copied into the new player so that they carry over
 * to the respawned player.
 */
package net.mcreator.saveyoursoul.network;

import java.util.function.Supplier;

import net.mcreator.saveyoursoul.SaveYourSoulMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SaveYourSoulModVariables {
	/**
	 * Registers the sync packet; its handler applies only packets with no sender, so it works in
	 * the server-to-client direction.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		SaveYourSoulMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the type lets PLAYER_VARIABLES_CAPABILITY resolve to a usable capability.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// If the player lacks the capability, the orElse fallback sends a default set.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Forge fires Clone before this event, so the values sent here are the ones
			// clonePlayer copied.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player's capabilities are invalidated once it is removed, so they are
			// revived first; without this, getCapability would give the empty fallback and the new
			// player would get defaults.
			event.getOriginal().reviveCaps();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// The values pass through an NBT round trip, so the clone gets its own copy of every
			// field, PlayerHasRespawn included.
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * Forge fills this in once the type is registered, and getCapability compares against it by
	 * identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances are left out, so only real players carry the variables.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("save_your_soul", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns one set, and the LazyOptional hands out that same object, so changes
		 * made through ifPresent end up in the saved data.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Forge saves the player's data through here under the key given in
			// onAttachCapabilities, and loads it back through deserializeNBT.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * These defaults apply to a player with no saved data: level 0, a points need of 100, and
	 * PlayerHasRespawn true.
	 */
	public static class PlayerVariables {
		public double kills = 0;
		public double lvl = 0;
		public double lvl_points = 0;
		public double lvl_points_need = 100;
		public double max_health = 0;
		public double resist = 0;
		public double movement_speed = 0;
		public String time_save = "";
		public String player_dim_respawn = "";
		public boolean PlayerHasRespawn = true;

		/**
		 * Sends only to that server player; for any other entity nothing is sent. Each call sends
		 * every field, so a caller that changes two fields one at a time sends twice.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				SaveYourSoulMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Seven doubles, two strings and one boolean, each under its field's name; readNBT must
		 * use the same keys and types.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("kills", kills);
			nbt.m_128347_("lvl", lvl);
			nbt.m_128347_("lvl_points", lvl_points);
			nbt.m_128347_("lvl_points_need", lvl_points_need);
			nbt.m_128347_("max_health", max_health);
			nbt.m_128347_("resist", resist);
			nbt.m_128347_("movement_speed", movement_speed);
			nbt.m_128359_("time_save", time_save);
			nbt.m_128359_("player_dim_respawn", player_dim_respawn);
			nbt.m_128379_("PlayerHasRespawn", PlayerHasRespawn);
			return nbt;
		}

		/**
		 * A missing key reads as Minecraft's default (0, an empty string or false), not as this
		 * class's field default, so a tag without lvl_points_need gives 0 and one without
		 * PlayerHasRespawn gives false.
		 */
		public void readNBT(Tag Tag) {
			CompoundTag nbt = (CompoundTag) Tag;
			kills = nbt.m_128459_("kills");
			lvl = nbt.m_128459_("lvl");
			lvl_points = nbt.m_128459_("lvl_points");
			lvl_points_need = nbt.m_128459_("lvl_points_need");
			max_health = nbt.m_128459_("max_health");
			resist = nbt.m_128459_("resist");
			movement_speed = nbt.m_128459_("movement_speed");
			time_save = nbt.m_128461_("time_save");
			player_dim_respawn = nbt.m_128461_("player_dim_respawn");
			PlayerHasRespawn = nbt.m_128471_("PlayerHasRespawn");
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * On the sending side this holds the sender's live set, not a copy.
		 */
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// The tag written by buffer is read back into a new set.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender means the packet came from the server, so a copy sent by a client
				// changes nothing.
				if (context.getSender() == null) {
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Copied through NBT into the local player's own set, so the client never
					// holds the message's object.
					variables.readNBT(message.data.writeNBT());
				}
			});
			context.setPacketHandled(true);
		}
	}
}
