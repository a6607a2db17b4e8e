package com.fenlelia.libraries.common.android

import androidx.core.content.FileProvider

/**
 * Shared paths come only from the polaris_module_paths resource.
 */
class PolarisFileProvider: FileProvider(R.xml.polaris_module_paths) {

    companion object {
        const val defaultFlags = 0x0
    }
}
