/*
 * Holds an update check result: a new-version flag plus an optional version number and download
 * link.
 */
package app.model

data class VersionInfo(val hasLatestVersion: Boolean,
                       val latestVersion: Int?,
                       val downloadUrl: String?) {

    override fun toString(): String {
        return "LastVersion(hasLatestVersion=$hasLatestVersion, latestVersion=$latestVersion, downloadUrl=$downloadUrl)"
    }
}
