/*
 * Declares the mod's seven entity types in a Forge deferred register under the poop_stepped
 * namespace. Each field holds a supplier that builds its EntityType from the entity's constructor
 * reference, a mob category and builder settings. register hands the deferred register to an event
 * bus so those suppliers run when the entity registry is filled. Until then the RegistryObject
 * fields are only handles, and calling get on them earlier fails.
 */
package com.example.poopstepped.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * Every name registered below resolves inside this namespace. The ID strings passed to each
     * final builder call repeat it by hand, so keep the two in step when renaming.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "poop_stepped");

    /**
     * Zombie and mother are the only MONSTER-category types; the golem and every projectile-like
     * type use MISC.
     */
    public static final RegistryObject<EntityType<PoopZombieEntity>> POOP_ZOMBIE = ENTITY_TYPES.register(
            "poop_zombie",
            () -> EntityType.Builder.m_20704_(PoopZombieEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.95F)
                    .m_20702_(8)
                    .m_20712_("poop_stepped:poop_zombie")
    );

    public static final RegistryObject<EntityType<PoopMotherEntity>> POOP_MOTHER = ENTITY_TYPES.register(
            "poop_mother",
            () -> EntityType.Builder.m_20704_(PoopMotherEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.9F, 2.9F)
                    .m_20702_(16)
                    .m_20719_()
                    .m_20712_("poop_stepped:poop_mother")
    );

    public static final RegistryObject<EntityType<PoopGolemEntity>> POOP_GOLEM = ENTITY_TYPES.register(
            "poop_golem",
            () -> EntityType.Builder.m_20704_(PoopGolemEntity::new, MobCategory.MISC)
                    .m_20699_(1.4F, 2.7F)
                    .m_20702_(10)
                    .m_20712_("poop_stepped:poop_golem")
    );

    /**
     * The explicit type argument pins the builder to PoopBombEntity, because its constructor
     * accepts any EntityType and does not fix the type that the field's EntityType<PoopBombEntity>
     * needs.
     */
    public static final RegistryObject<EntityType<PoopBombEntity>> POOP_BOMB = ENTITY_TYPES.register(
            "poop_bomb",
            () -> EntityType.Builder.<PoopBombEntity>m_20704_(PoopBombEntity::new, MobCategory.MISC)
                    .m_20699_(0.98F, 0.98F)
                    .m_20702_(10)
                    .m_20717_(10)
                    .m_20719_()
                    .m_20712_("poop_stepped:poop_bomb")
    );

    public static final RegistryObject<EntityType<ThrownPurifierEntity>> THROWN_PURIFIER = ENTITY_TYPES.register(
            "thrown_purifier",
            () -> EntityType.Builder.<ThrownPurifierEntity>m_20704_(ThrownPurifierEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_("poop_stepped:thrown_purifier")
    );

    public static final RegistryObject<EntityType<ThrownPoopEntity>> THROWN_POOP =
        ENTITY_TYPES.register("thrown_poop", () -> EntityType.Builder.<ThrownPoopEntity>m_20704_(ThrownPoopEntity::new, MobCategory.MISC)
                .m_20699_(0.25F, 0.25F)
                .m_20702_(4)
                .m_20717_(10) // update every 10 ticks
                .m_20712_("poop_stepped:thrown_poop"));

    public static final RegistryObject<EntityType<PoopArrowEntity>> POOP_ARROW = ENTITY_TYPES.register(
            "poop_arrow",
            () -> EntityType.Builder.<PoopArrowEntity>m_20704_(PoopArrowEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20702_(4)
                    .m_20717_(20)
                    .m_20712_("poop_stepped:poop_arrow")
    );

    /**
     * Must be given the mod event bus, or none of the suppliers above ever runs and every get on
     * these fields fails.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
