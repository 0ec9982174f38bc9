package com.alsaza.holyhell.client.renderer.feature;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

/**
 * The lower ring's model layer, texture and JESISTANCE check, drawn half a block higher.
 */
public class ReligiousRingsUpperFeatureRenderer <T extends LivingEntity> extends ReligiousRingsLowerFeatureRenderer<T> {

    public ReligiousRingsUpperFeatureRenderer(RenderLayerParent<T, PlayerModel<T>> context, EntityModelSet loader) {
        super(context, loader);
    }

    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource vertexConsumerProvider, int packedLight, T livingEntity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        matrixStack.m_85836_();
        // Model space points y down: -0.5 moves the ring 8 units up, so it spans y -1 to 6, just
        // above the lower ring's 7 to 14.
        matrixStack.m_252880_(0.0F, -0.5F, 0.0F);
        super.m_6494_(matrixStack, vertexConsumerProvider, packedLight, livingEntity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
        matrixStack.m_85849_();
    }
}
