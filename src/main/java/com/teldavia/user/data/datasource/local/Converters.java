/*
 * Builds three Gson type adapters once, when the class loads, all from one Gson instance: one each
 * for ActiveFeaturesEntity, ConfigEntity and UpdateEntity. Database code reads them through the
 * static fields to turn stored JSON text back into those entities.
 */
package com.teldavia.user.data.datasource.local;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import appconfig.ActiveFeaturesEntity;
import appconfig.ConfigEntity;
import appconfig.UpdateEntity;

import com.google.gson.reflect.TypeToken;

public final class Converters {
    public static final TypeAdapter firstAdapter;
    public static final TypeAdapter secondAdapter;
    public static final TypeAdapter thirdAdapter;

    static {
        new Converters$Companion(null);
        Gson gson = new Gson();
        firstAdapter = gson.getAdapter(TypeToken.get(ActiveFeaturesEntity.class));
        secondAdapter = gson.getAdapter(TypeToken.get(ConfigEntity.class));
        thirdAdapter = gson.getAdapter(TypeToken.get(UpdateEntity.class));
    }
}
