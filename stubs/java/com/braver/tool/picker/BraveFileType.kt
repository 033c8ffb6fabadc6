// Stand-in for the braver file picker's BraveFileType: the kind of file picked.
package com.braver.tool.picker

enum class BraveFileType { IMAGE }
