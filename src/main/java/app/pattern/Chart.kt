package app.pattern

/** The chart model under the name the preview code imports. */
typealias Chart = app.knit.chart.Chart2
