/*
 * Draws one ring-shaped cube around a player model as a render layer, but only when the entity
 * passes a check against HolyHellEffects.JESISTANCE. The static getTexturedModelData builds the
 * mesh under the part name "bb_main1", the constructor fetches that same part from the
 * RELIGIOUS_RINGS layer, and m_6494_ rotates and draws it each frame, with ageInTicks setting the
 * angle.
 */
package com.alsaza.holyhell.client.renderer.feature;

import com.alsaza.holyhell.registries.HolyHellEffects;
import com.alsaza.holyhell.registries.HolyHellModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class ReligiousRingsLowerFeatureRenderer <T extends LivingEntity> extends RenderLayer<T, PlayerModel<T>> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("holyhell", "textures/entity/religious_rings.png");
    /**
     * Looked up by the string "bb_main1", which must match the name given in getTexturedModelData.
     */
    private final ModelPart bb_main1;


    public ReligiousRingsLowerFeatureRenderer(RenderLayerParent<T, PlayerModel<T>> context, EntityModelSet loader) {
        super(context);
        ModelPart modelPart = loader.m_171103_(HolyHellModelLayers.RELIGIOUS_RINGS);
        this.bb_main1 = modelPart.m_171324_("bb_main1");
    }

    public static LayerDefinition getTexturedModelData() {
        MeshDefinition modelData = new MeshDefinition();
        PartDefinition modelPartData = modelData.m_171576_();
        // The box floats are symmetric on the first and third axes (-11 plus 22 ends at 11), so
        // the 22 by 7 by 22 box is centered on them.
        modelPartData.m_171599_("bb_main1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-11.0F, -17.0F, -11.0F, 22.0F, 7.0F, 22.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        return LayerDefinition.m_171565_(modelData, 128, 128);
    }

    @Override
    protected ResourceLocation m_117347_(T entity) {
        return TEXTURE;
    }

    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource vertexConsumerProvider, int packedLight, T livingEntity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Unless this check passes, nothing is drawn and no buffer is requested.
        if(livingEntity.m_21023_(HolyHellEffects.JESISTANCE.get())){

            VertexConsumer vertexConsumer = vertexConsumerProvider.m_6299_(RenderType.m_110458_(TEXTURE));

            // Runs exactly once, with index 0; a higher bound would draw more copies, each
            // spinning one step faster.
            for (int index = 0; index < 1; index++) {
                matrixStack.m_85836_();
                // spin the ring around the vertical axis over time
                float angle = ageInTicks * -(10 + index);
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(-angle));
                this.bb_main1.m_104301_(matrixStack, vertexConsumer, packedLight, OverlayTexture.f_118083_);
                matrixStack.m_85849_();
            }
        }
    }
}
