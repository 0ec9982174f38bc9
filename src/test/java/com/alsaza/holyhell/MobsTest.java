/*
 * Checks the mod's mobs: attacks and their effects, taming with a tear, merging bab one into bab
 * two into bab three, trading a stick for a kebab, the spirit a bab three summons, saving the
 * owner, and the gate's lifetime. Each test instance gets a fresh level and player. Held items are
 * set in slot 0, and tick runs whole server ticks.
 */
package com.alsaza.holyhell;

import static org.junit.jupiter.api.Assertions.*;

import com.alsaza.holyhell.entity.*;
import com.alsaza.holyhell.entity.non_living.GateEntity;
import com.alsaza.holyhell.registries.*;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MobsTest {
    private final ServerLevel level = new ServerLevel();
    /**
     * Made at construction but absent from the level until a test adds it; the merge-once and save
     * tests leave it out, so ownership there rests on the id alone.
     */
    private final ServerPlayer player = new ServerPlayer(level);
    /**
     * Counting box 100 blocks on a side around the origin; every mob here spawns inside it.
     */
    private static final AABB ALL = new AABB(-50, -50, -50, 50, 50, 50);

    @BeforeAll
    static void boot() {
        ModLoader.loadMods();
    }

    private <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, double x, double z) {
        T e = type.get().m_20615_(level);
        e.m_6034_(x, 0, z);
        level.m_7967_(e);
        return e;
    }

    private void tick(int n) {
        for (int i = 0; i < n; i++) level.m_8793_(() -> true);
    }

    private ItemStack hold(ItemStack stack) {
        // Replaces whatever slot 0 held and returns the same stack, so callers can watch its count
        // change.
        player.m_150109_().f_35974_.set(0, stack);
        return stack;
    }

    private BabOneEntity tamedBabOne(double x) {
        BabOneEntity bab = spawn(HolyHellEntities.BAB_ONE, x, 0);
        hold(new ItemStack(HolyHellItems.HOLY_TEAR.get()));
        // Each call puts a new tear in slot 0 before interacting, and the tests expect this to
        // tame the bab to the player.
        player.m_36157_(bab, InteractionHand.MAIN_HAND);
        return bab;
    }

    @Test
    void hereticStunsThenHitsItsTarget() {
        level.m_7967_(player);
        HereticEntity heretic = spawn(HolyHellEntities.HERETIC, 1, 0);
        // After 15 ticks the heretic has picked the player at distance 1 but has not yet hurt it.
        tick(15);
        assertSame(player, heretic.m_5448_());
        assertEquals(20.0F, player.m_21223_());

        // The 16th tick lands the hit: an effect at amplifier 255 for 40 ticks and 8 damage, from
        // 20 down to 12.
        tick(1);
        MobEffectInstance slow = player.m_21124_(MobEffects.f_19597_);
        assertEquals(255, slow.m_19564_());
        assertEquals(40, slow.m_19557_());
        assertEquals(12.0F, player.m_21223_());
        assertTrue(level.sounds.containsAll(List.of(HolyHellSound.STUN.get(), HolyHellSound.HERETIC_ATTACK.get())));
        assertTrue(level.particles.containsAll(List.of(HolyhellParticles.STUN.get(), HolyhellParticles.STUN2.get())));
    }

    @Test
    void hereticTakesNoDamageFromKamikaze() {
        HereticEntity heretic = spawn(HolyHellEntities.HERETIC, 0, 0);
        KamikazeEntity kamikaze = spawn(HolyHellEntities.KAMIKAZE, 1, 0);
        // The kamikaze's attack call must fail and leave 30 health; the angel's must succeed and
        // cost 4.
        assertFalse(kamikaze.m_7327_(heretic));
        assertEquals(30.0F, heretic.m_21223_());
        assertTrue(spawn(HolyHellEntities.ANGEL, 1, 1).m_7327_(heretic));
        assertEquals(26.0F, heretic.m_21223_());
    }

    @Test
    void revenantAttacksTheTargetItIsGiven() {
        RevenantEntity revenant = spawn(HolyHellEntities.REVENANT, 0, 0);
        HolyCowEntity cow = spawn(HolyHellEntities.HOLY_COW, 1, 0);
        revenant.m_6710_(cow);
        tick(1);
        // One tick after being handed the cow, the revenant must have hit it down to 2 health.
        assertEquals(2.0F, cow.m_21223_());
    }

    @Test
    void tearTamesAndTamedBabsMergeUpToBabThree() {
        level.m_7967_(player);
        BabOneEntity bab = tamedBabOne(0);
        assertTrue(bab.m_21824_());
        assertSame(player, bab.m_269323_());
        assertTrue(player.m_150109_().f_35974_.get(0).m_41619_());
        assertTrue(level.sounds.contains(HolyHellSound.BAB_TAME.get()));

        // An untamed bab one sits 0.5 from each tamed one; one tick must merge both pairs into two
        // bab twos owned by the player and fire the merge trigger.
        spawn(HolyHellEntities.BAB_ONE, 0.5, 0);
        tamedBabOne(10);
        spawn(HolyHellEntities.BAB_ONE, 10.5, 0);
        tick(1);
        List<BabTwoEntity> twos = level.m_45976_(BabTwoEntity.class, ALL);
        assertEquals(2, twos.size());
        assertTrue(level.m_45976_(BabOneEntity.class, ALL).isEmpty());
        assertTrue(HolyHellCriteriaTriggers.BAB_MERGE.fired.contains(player));
        for (BabTwoEntity two : twos) assertSame(player, two.m_269323_());

        // Moving the second two to 0.5 from the first lets the next tick merge them into one bab
        // three that keeps the owner.
        twos.get(1).m_6034_(twos.get(0).m_20185_() + 0.5, 0, twos.get(0).m_20189_());
        tick(1);
        List<BabThreeEntity> threes = level.m_45976_(BabThreeEntity.class, ALL);
        assertEquals(1, threes.size());
        assertTrue(level.m_45976_(BabTwoEntity.class, ALL).isEmpty());
        assertSame(player, threes.get(0).m_269323_());
    }

    @Test
    void babMergesOnceAndKeepsItsOfflineOwner() {
        BabOneEntity one = spawn(HolyHellEntities.BAB_ONE, 0, 0);
        one.m_21828_(player);
        spawn(HolyHellEntities.BAB_ONE, 0.5, 0);
        // With untamed neighbours at ±0.5, one must be left over, so the tamed bab merges with
        // only one of them.
        spawn(HolyHellEntities.BAB_ONE, -0.5, 0);
        BabTwoEntity two = spawn(HolyHellEntities.BAB_TWO, 20, 0);
        two.m_21828_(player);
        spawn(HolyHellEntities.BAB_TWO, 20.5, 0);
        // The same layout at x 20 leaves one untamed two; with the two just made at x 0 there are
        // two twos.
        spawn(HolyHellEntities.BAB_TWO, 19.5, 0);
        tick(1);
        assertEquals(1, level.m_45976_(BabOneEntity.class, ALL).size());
        List<BabTwoEntity> twos = level.m_45976_(BabTwoEntity.class, ALL);
        assertEquals(2, twos.size());
        assertTrue(twos.stream().anyMatch(t -> player.m_20148_().equals(t.m_21805_())));
        List<BabThreeEntity> threes = level.m_45976_(BabThreeEntity.class, ALL);
        assertEquals(1, threes.size());
        assertEquals(player.m_20148_(), threes.get(0).m_21805_());
    }

    @Test
    void stickTurnsUntamedBabIntoKebab() {
        level.m_7967_(player);
        BabOneEntity bab = spawn(HolyHellEntities.BAB_ONE, 0, 0);
        ItemStack sticks = hold(new ItemStack(Items.f_42398_, 2));
        // The bab must be removed, the stack must drop from 2 to 1, and a kebab and the kebab
        // trigger must follow.
        player.m_36157_(bab, InteractionHand.MAIN_HAND);
        assertTrue(bab.m_213877_());
        assertEquals(1, sticks.m_41613_());
        assertTrue(player.m_150109_().f_35974_.stream().anyMatch(s -> s.m_150930_(HolyHellItems.KEBAB.get())));
        assertTrue(HolyHellCriteriaTriggers.KEBAB.fired.contains(player));
    }

    @Test
    void babThreeHitSummonsSpiritMirroringTargetHealth() {
        level.m_7967_(player);
        BabThreeEntity three = spawn(HolyHellEntities.BAB_THREE, 0, 0);
        three.m_21828_(player);
        HolyCowEntity cow = spawn(HolyHellEntities.HOLY_COW, 1, 0);
        three.m_6710_(cow);
        // In 11 ticks the owned bab three must hit the cow down to 4 and summon exactly one spirit
        // aimed at it.
        tick(11);
        assertEquals(4.0F, cow.m_21223_());
        List<HolySpiritEntity> spirits = level.m_45976_(HolySpiritEntity.class, ALL);
        assertEquals(1, spirits.size());
        assertSame(cow, spirits.get(0).m_5448_());

        // The spirit's health must follow the cow's within one tick: set to 7, read back as 7.
        cow.m_21153_(7.0F);
        tick(1);
        assertEquals(7.0F, spirits.get(0).m_21223_());
    }

    @Test
    void babThreeOwnerSurvivesSaveAndLoad() {
        BabThreeEntity three = spawn(HolyHellEntities.BAB_THREE, 0, 0);
        three.m_21828_(player);
        CompoundTag tag = new CompoundTag();
        three.m_7380_(tag);
        BabThreeEntity loaded = HolyHellEntities.BAB_THREE.get().m_20615_(level);
        loaded.m_7378_(tag);
        assertTrue(loaded.m_21824_());
        assertEquals(player.m_20148_(), loaded.m_21805_());

        CompoundTag old = new CompoundTag();
        // A tag holding only the owner id as text under "Owner" must load to the same owner id.
        old.m_128359_("Owner", player.m_20148_().toString());
        BabThreeEntity converted = HolyHellEntities.BAB_THREE.get().m_20615_(level);
        converted.m_7378_(old);
        assertEquals(player.m_20148_(), converted.m_21805_());
    }

    @Test
    void gateRemovesItselfOnItsHundredFirstTick() {
        GateEntity gate = spawn(HolyHellEntities.GATE, 0, 0);
        // The gate is still present after 100 ticks and removed by the 101st.
        tick(100);
        assertFalse(gate.m_213877_());
        tick(1);
        assertTrue(gate.m_213877_());
    }
}
