// Knitted-fabric preview of a chart (ChartPreviewActivity, through ShaderView).
//
// Uniforms (ChartGestureHandler.buildUniforms):
//   vResolution   the view size in pixels
//   sChart        the chart, one texel per stitch holding the stitch colour, row 0 at the top
//   vChartSize    the chart size in stitches (columns, rows)
//   vChartOrigin  where one repeat of the chart lies on the view, in pixels: left, top, right,
//                 bottom, y growing upwards (gl_FragCoord); the chart repeats in all directions.
precision mediump float;

uniform vec2 vResolution;
uniform sampler2D sChart;
uniform vec2 vChartSize;
uniform vec4 vChartOrigin;

// Coverage of one knit stitch at p (0..1 across the stitch, y up): two slanted legs that meet
// at the bottom, like a "V". Returns 1 inside a leg, 0 outside, smooth at the edge.
float stitch(vec2 p, out float shade) {
    vec2 q = vec2(abs(p.x - 0.5), p.y);
    vec2 d = q - vec2(0.24, 0.52);
    // each leg is an ellipse leaning outwards
    const float tilt = 0.55;
    vec2 r = vec2(d.x * cos(tilt) - d.y * sin(tilt), d.x * sin(tilt) + d.y * cos(tilt));
    float e = length(r / vec2(0.19, 0.50));
    // lighter towards the middle of the leg
    shade = 1.0 - 0.45 * clamp(e, 0.0, 1.0);
    return 1.0 - smoothstep(0.85, 1.0, e);
}

void main() {
    vec2 size = vChartOrigin.zw - vChartOrigin.xy;
    vec2 pos = fract((gl_FragCoord.xy - vChartOrigin.xy) / size);
    vec2 cell = pos * vChartSize;
    vec2 index = floor(cell);
    vec2 local = cell - index;
    // texture row 0 is the chart's top row, shown at the top of the repeat
    vec2 uv = vec2((index.x + 0.5) / vChartSize.x, 1.0 - (index.y + 0.5) / vChartSize.y);
    vec3 colour = texture2D(sChart, uv).rgb;

    float shade;
    float leg = stitch(local, shade);
    // the gaps between the legs are the darker back of the fabric
    vec3 back = colour * 0.25;
    vec3 front = colour * shade;
    // a faint vignette keeps the edge of the view from looking cut off
    vec2 centre = gl_FragCoord.xy / vResolution - 0.5;
    float vignette = 1.0 - 0.25 * dot(centre, centre);
    gl_FragColor = vec4(mix(back, front, leg) * vignette, 1.0);
}
