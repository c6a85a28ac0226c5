package app.flow

/**
 * The palette selector's paging source is the merged TaggedDelegate (kind 14), named here by the
 * role it plays.
 */
typealias FlowSource = app.dispatch.TaggedDelegate
