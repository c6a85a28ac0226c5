package app.knit.chart

import com.landanor.velberel.model.proto.CableElement
import com.landanor.velberel.model.proto.Guidelines
import com.landanor.velberel.model.proto.Chart as ChartProto
import com.landanor.velberel.model.proto.Palette as PaletteProto
import com.landanor.velberel.model.proto.PaletteElement as PaletteElementProto
import java.util.BitSet
import symbols.KnittingStyle

/*
 * Conversion between the chart model (Chart2, Palette2, the element kinds, guidelines) and the
 * protobuf messages of the .chart format. The compiled code reaches these through the merged static
 * holder android.support.v4.media.session.a_2 (Y, a0, c0, d0).
 *
 * Element encoding: every element carries its colour in `color` (IndexElement.value,
 * NamedElement.extent, CutElement.stackId) and its optional text in `description`; a NamedElement
 * adds `symbolId`, a CutElement adds `cableElement`.
 */

/** Chart message to model. A grid whose size does not match width by height is refused. */
fun chartFromProto(proto: ChartProto): Chart2 {
    val width = proto.width
    val height = proto.height
    val content = proto.content.toByteArray()
    require(width >= 0 && height >= 0 && content.size.toLong() == width.toLong() * height.toLong()) {
        "chart content of ${content.size} bytes for ${width}x$height"
    }
    return Chart2(
        width,
        height,
        proto.totalRowCount,
        proto.name.ifEmpty { null },
        Palette2(proto.paletteElementList.map(::elementFromProto)),
        content,
        directionFromProto(proto.knittingStyle),
        if (proto.hasRowGuidelines()) guidelinesFromProto(proto.rowGuidelines) else RegularLines(5),
        if (proto.hasColGuidelines()) guidelinesFromProto(proto.colGuidelines) else RegularLines(5),
        proto.noteList.map { Note(it.row, it.content) },
    )
}

/** Palette message to model. */
fun paletteFromProto(proto: PaletteProto): Palette2 =
    Palette2(proto.elementList.map(::elementFromProto))

fun elementFromProto(proto: PaletteElementProto): PaletteElement2 {
    val text = proto.description.ifEmpty { null }
    return when {
        proto.hasCableElement() -> proto.cableElement.let { cable ->
            CutElement(cable.width, cable.splitPoint, cable.midPurlCount, cable.backPullsLeft, cable.backIsPurl,
                proto.color, text)
        }
        proto.hasSymbolId() -> NamedElement(proto.symbolId, proto.color, text)
        else -> IndexElement(proto.color)
    }
}

fun elementToProto(element: PaletteElement2): PaletteElementProto {
    val builder = PaletteElementProto.newBuilder()
    when (element) {
        is IndexElement -> builder.color = element.value
        is NamedElement -> {
            builder.symbolId = element.id
            builder.color = element.extent
            element.text?.let { builder.description = it }
        }
        is CutElement -> {
            val cable = CableElement.newBuilder()
            cable.width = element.extent
            cable.splitPoint = element.start
            cable.midPurlCount = element.gap
            cable.backPullsLeft = element.mirrored
            cable.backIsPurl = element.pinned
            builder.cableElement = cable.build() as CableElement
            builder.color = element.stackId
            element.label?.let { builder.description = it }
        }
        else -> error("Unknown palette element: $element")
    }
    return builder.build() as PaletteElementProto
}

fun guidelinesFromProto(proto: Guidelines): LineGuideline =
    if (proto.specifiedCount > 0 || proto.regular == 0) {
        SpecifiedLines(BitSet().apply { proto.specifiedList.forEach { set(it) } })
    } else {
        RegularLines(proto.regular)
    }

fun guidelinesToProto(guideline: LineGuideline): Guidelines {
    val builder = Guidelines.newBuilder()
    when (guideline) {
        is RegularLines -> builder.regular = guideline.interval
        is SpecifiedLines -> builder.addAllSpecified(guideline.lines.stream().boxed().toList())
        else -> error("Unknown guideline: $guideline")
    }
    return builder.build() as Guidelines
}

fun directionFromProto(style: KnittingStyle?): WritingDirection = when (style) {
    KnittingStyle.LeftToRight -> LeftToRight.INSTANCE
    KnittingStyle.RoundRightToLeft -> RotatedRightToLeft.INSTANCE
    KnittingStyle.RoundLeftToRight -> RotatedLeftToRight.INSTANCE
    else -> RightToLeft.INSTANCE
}
