@file:JvmName("SessionProviders")

package com.obnelia.common.session.auth

import android.content.Context
import app.di.ShareFeature
import app.model.artwork.SessionProvider

/** The stored session's provider, which the application hands out; null without a context. */
fun Context?.getSessionProvider(): SessionProvider? = (this?.applicationContext as? ShareFeature)?.getConfig()
