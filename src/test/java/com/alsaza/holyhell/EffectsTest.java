/*
 * Checks the mod's status effects and the blinding bomb in a server level that each test instance
 * builds anew. Mobs are made through their registered types at (x, 0, z). Each test applies an
 * effect or throws a bomb, ticks, and then reads attributes, positions, targets and active
 * effects.
 */
package com.alsaza.holyhell;

import static org.junit.jupiter.api.Assertions.*;

import com.alsaza.holyhell.entity.CherubEntity;
import com.alsaza.holyhell.entity.HereticEntity;
import com.alsaza.holyhell.entity.HolyCowEntity;
import com.alsaza.holyhell.entity.KamikazeEntity;
import com.alsaza.holyhell.entity.non_living.BlindingBombEntity;
import com.alsaza.holyhell.registries.HolyHellEffects;
import com.alsaza.holyhell.registries.HolyHellEntities;
import com.alsaza.holyhell.registries.HolyHellItems;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EffectsTest {
    /**
     * This is a field initialiser, so JUnit's default of one instance per test method gives every
     * test its own level.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void boot() {
        ModLoader.loadMods();
    }

    private <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, double x, double z) {
        T e = type.get().m_20615_(level);
        // y is always 0, so only x and z keep the mobs apart.
        e.m_6034_(x, 0, z);
        level.m_7967_(e);
        return e;
    }

    private void tick(int n) {
        for (int i = 0; i < n; i++) level.m_8793_(() -> true);
    }

    @Test
    void bloodlustLowersMaxHealthWhileItLasts() {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        HolyCowEntity cow = spawn(HolyHellEntities.HOLY_COW, 3, 0);
        // The player's bloodlust lasts 2 ticks and the cow's 4, so the two expiries can be told
        // apart.
        player.m_7292_(new MobEffectInstance(HolyHellEffects.BLOODLUST.get(), 2));
        cow.m_7292_(new MobEffectInstance(HolyHellEffects.BLOODLUST.get(), 4));
        // A 20% cut is expected: max health goes from 20 to 16 for the player and from 10 to 8 for
        // the cow, and the player's current health also reads 16.
        assertEquals(16.0, player.m_21133_(Attributes.f_22276_), 1e-6);
        assertEquals(16.0F, player.m_21223_(), 1e-4);
        assertEquals(8.0, cow.m_21133_(Attributes.f_22276_), 1e-6);
        // After 2 ticks only the player's effect has ended and its max health is back at 20; 2
        // more ticks restore the cow's 10.
        tick(2);
        assertFalse(player.m_21023_(HolyHellEffects.BLOODLUST.get()));
        assertEquals(20.0, player.m_21133_(Attributes.f_22276_), 1e-6);
        assertEquals(8.0, cow.m_21133_(Attributes.f_22276_), 1e-6);
        tick(2);
        assertEquals(10.0, cow.m_21133_(Attributes.f_22276_), 1e-6);
    }

    @Test
    void clarityLiftsEachServerTick() {
        CherubEntity cherub = spawn(HolyHellEntities.CHERUB, 0, 0);
        cherub.m_7292_(new MobEffectInstance(HolyHellEffects.CLARITY.get(), 100));
        tick(2);
        // Two ticks must leave the cherub 0.01 above its start at y 0, moving up at exactly 0.1.
        assertEquals(0.01, cherub.m_20186_(), 1e-9);
        assertEquals(0.1, cherub.m_20184_().f_82480_, 1e-9);
    }

    @Test
    void confusedMobTargetsNearestOtherMonster() {
        HereticEntity heretic = spawn(HolyHellEntities.HERETIC, 0, 0);
        KamikazeEntity near = spawn(HolyHellEntities.KAMIKAZE, 4, 0);
        // A second kamikaze at distance 10 makes the check about the nearest monster, not just any
        // other one; unconfused, the heretic picks neither.
        spawn(HolyHellEntities.KAMIKAZE, 10, 0);
        tick(1);
        assertNull(heretic.m_5448_());

        heretic.m_7292_(new MobEffectInstance(HolyHellEffects.CONFUSION.get(), 200, 1));
        tick(1);
        assertSame(near, heretic.m_5448_());
    }

    @Test
    void thrownBombConfusesWithinThreeBlocksAndBreaksNothing() {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        ItemStack bombs = new ItemStack(HolyHellItems.BLINDING_BOMB.get(), 2);
        // Two bombs go in slot 0; the throw must use one, leaving 1 in this same stack object.
        player.m_150109_().f_35974_.set(0, bombs);
        HolyCowEntity hit = spawn(HolyHellEntities.HOLY_COW, 0, 8);
        HolyCowEntity beside = spawn(HolyHellEntities.HOLY_COW, 2, 9);
        // Measured from hit, beside is about 2.24 (root 5) away and far is 8, so a three-block
        // radius reaches only beside.
        HolyCowEntity far = spawn(HolyHellEntities.HOLY_COW, 8, 8);
        BlockPos wall = new BlockPos(1, 0, 8);
        level.m_46597_(wall, Blocks.f_50133_.m_49966_());

        player.f_8941_.m_6261_(player, level, bombs, InteractionHand.MAIN_HAND);
        assertEquals(1, bombs.m_41613_());
        // The thrown entity is looked for within 2 of the player's box and must carry the bomb
        // item.
        List<BlindingBombEntity> thrown = level.m_45976_(BlindingBombEntity.class, player.m_20191_().m_82400_(2));
        assertSame(HolyHellItems.BLINDING_BOMB.get(), thrown.get(0).m_7846_().m_41720_());
        tick(10);

        // After ten ticks the bomb must be gone from within 20 of hit, hit and beside must be
        // confused at amplifier 1, far and the thrower must not be, and the wall must be
        // unchanged.
        assertTrue(level.m_45976_(BlindingBombEntity.class, hit.m_20191_().m_82400_(20)).isEmpty());
        for (HolyCowEntity cow : new HolyCowEntity[]{hit, beside}) {
            MobEffectInstance confusion = cow.m_21124_(HolyHellEffects.CONFUSION.get());
            assertNotNull(confusion);
            assertEquals(1, confusion.m_19564_());
        }
        assertFalse(far.m_21023_(HolyHellEffects.CONFUSION.get()));
        assertFalse(player.m_21023_(HolyHellEffects.CONFUSION.get()));
        assertSame(Blocks.f_50133_, level.m_8055_(wall).m_60734_());
    }
}
