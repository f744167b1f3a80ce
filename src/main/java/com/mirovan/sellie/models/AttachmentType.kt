/*
 * Fixed set of media kinds an attachment can be classified as.
 */
package com.mirovan.sellie.models

enum class AttachmentType {
    IMAGE, VIDEO, AUDIO, DOCUMENT
}
