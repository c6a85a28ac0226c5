package app.chart

/** The chart write callable under the name the editor's save code uses. */
typealias ChartDaoCall = TransactionCallable

/** The note write callable under the name the editor's save code uses. */
typealias NoteDaoCall = InsertCallable
