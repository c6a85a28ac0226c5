package app.common

/**
 * The chart editor presenter (CameraCaptureHandler made with the ChartEditorActivity), read by the
 * rename as the holder of the activity.
 */
typealias ActivityHolder = app.editor.CameraCaptureHandler
