package app.util

import android.content.Context

/** The version name of the installed app, as the package manager reports it. */
fun Context.getPackageVersionName(): String? = packageManager.getPackageInfo(packageName, 0).versionName
