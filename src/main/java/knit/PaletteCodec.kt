package knit

import app.knit.chart.Palette2
import app.knit.chart.encodePalette as encode
import app.knit.chart.parsePalette as parse

/** The palette encoder in call form. */
fun encodePalette(palette: Palette2): ByteArray = palette.encode()

/** The palette decoder. */
fun parsePalette(bytes: ByteArray): Palette2 = parse(bytes)
