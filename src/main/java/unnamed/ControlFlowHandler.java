/*
 * Dispatches each Callback1 handle call to one small behaviour, chosen by the integer kind fixed
 * at construction. Most branches first cast the argument to the type they expect, so a wrong
 * argument type throws ClassCastException. Two branches draw into a DrawScope: one paints a scaled
 * landscape of land, skyline and river, and the other paints two ring arcs. Other branches notify
 * shared listeners under a lock, read resources or a device-dependent style from a host, drive a
 * Renderer, check or reset node state, or cast and return the argument.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

public final class ControlFlowHandler implements Callback1 {
    /**
     * Every value from 0 to 28 has its own branch in handle, so only values outside that range
     * reach the default tree-node branch.
     */
    public final int kind;

    public ControlFlowHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object handle(Object obj) {
        int kind = this.kind;

        // Only kind 12 assigns this; it is declared outside the switch and starts as null on every
        // call.
        ActiveNode activeNode = null;


        return switch (kind) {
            case 27 -> {
                // Needs a list of at least two numbers, and a shorter list throws
                // IndexOutOfBoundsException. The first two numbers are truncated to ints, so [3.7,
                // 2] gives IntPair(3, 2).
                var pair = (List<? extends Number>) obj;
                yield new IntPair(pair.get(0).intValue(), pair.get(1).intValue());
            }

            // The argument is only cast, so a value that is not a PlacementContext still throws
            // before VoidResult is returned.
            case 26 -> {
                PlacementContext $this$rememberCoroutineScope = (PlacementContext) obj;
                yield VoidResult.INSTANCE;
            }

            case 25 -> {
                PlacementContext $this$LaunchedEffect = (PlacementContext) obj;
                yield VoidResult.INSTANCE;
            }

            case 23 -> {
                DrawScope $this$radialTransition = (DrawScope) obj;
                // SizeMath.size packs both dimensions into one long: the high 32 bits hold the
                // width's float bits and the low 32 bits the height's. Each half is shifted or
                // masked out and then reinterpreted with intBitsToFloat.
                float width = Float.intBitsToFloat((int) (SizeMath.size($this$radialTransition) >> 32));
                float height = Float.intBitsToFloat((int) (SizeMath.size($this$radialTransition) & 0xffffffffL));

                ShapePath land = PathFactory.create();
                // Points are written in design units and passed through DesignScale.mapX or mapY
                // with the canvas width or height, so the picture stretches with the canvas.
                land.path.moveTo(0.0f, DesignScale.mapY(height, 196.0f));
                // Traces the ragged top edge of the land from left to right through the listed
                // vertices. The coordinates are read through Number because Vertex fields are not
                // typed as float.
                for (Vertex p : (List<Vertex>) ContextUtils.listOf(new Vertex[]{
                        new Vertex(120.0f, 170.0f),
                        new Vertex(260.0f, 194.0f),
                        new Vertex(400.0f, 162.0f),
                        new Vertex(540.0f, 190.0f),
                        new Vertex(680.0f, 166.0f),
                        new Vertex(820.0f, 196.0f),
                        new Vertex(960.0f, 164.0f),
                        new Vertex(1100.0f, 192.0f),
                        new Vertex(1200.0f, 178.0f),
                        })) {
                    land.lineTo(DesignScale.mapX(width, ((Number) p.x).floatValue()),
                            DesignScale.mapY(height, ((Number) p.y).floatValue()));
                }
                // Running down to the bottom-right and bottom-left corners before closing means
                // the whole area below the ridge gets filled.
                land.lineTo(width, height);
                land.lineTo(0.0f, height);
                land.path.close();
                // SECONDARY at 14% alpha is the faintest layer and is drawn first, so the skyline
                // and the river paint over it.
                GraphicsUtilsKt.fillPath($this$radialTransition, land,
                        Curves.withAlpha(Curves.SECONDARY, 0.14f));

                // Left city.
                ShapePath cityA = PathFactory.create();
                // RectCodec.encode takes two longs packed the same way as SizeMath.size: offset
                // (left, top) and size (width, height). The size is the mapped right minus the
                // mapped left, for example mapX(780) - mapX(300), and this block reaches down to
                // the canvas bottom.
                GraphicsUtilsKt.setRectPath(cityA,
                        RectCodec.encode(
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 300.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 214.0f)) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 780.0f) - DesignScale.mapX(width, 300.0f)) << 32
                                        | Float.floatToRawIntBits(height - DesignScale.mapY(height, 214.0f)) & 0xffffffffL
                        )
                );

                // Arches under the left city.
                ShapePath arches = PathFactory.create();
                // Places one arch every 48 design units from x 318 while the arch's right edge
                // stays at or below 762. That gives x = 318, 366, … 702, so 9 arches, and the last
                // one ends at 732.
                for (float x = 318.0f; x + 30.0f <= 762.0f; x += 48.0f) {
                    float left = DesignScale.mapX(width, x);
                    float right = DesignScale.mapX(width, x + 30.0f);
                    // Each arch is a closed outline: up from the canvas bottom to design y 268, a
                    // half arc over the top, then back down the right side.
                    arches.path.moveTo(left, height);
                    arches.lineTo(left, DesignScale.mapY(height, 268.0f));
                    Bounds arcBounds = RectCodec.encode(
                            (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(DesignScale.mapY(height, 253.0f)) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(right - left) << 32
                                    | Float.floatToRawIntBits(DesignScale.mapY(height, 283.0f) - DesignScale.mapY(height, 253.0f)) & 0xffffffffL
                    );
                    // The arc rectangle is created once and reused.
                    RectF arcRect = arches.rect;
                    if (arcRect == null) {
                        arcRect = new RectF();
                        arches.rect = arcRect;
                    }
                    arcRect.set(arcBounds.left, arcBounds.top, arcBounds.right, arcBounds.bottom);
                    // arcTo reads the shared rect, so the set call must come first. A start of 180
                    // with a sweep of 180 runs from the rect's left-middle (y 268) over its top to
                    // its right-middle. With forceMoveTo false, the arc joins the line that ended
                    // at that left-middle point.
                    arches.path.arcTo(arches.rect, 180.0f, 180.0f, false);
                    arches.lineTo(right, height);
                    arches.path.close();
                }

                ShapePath cityRight = PathFactory.create();
                // The combined path is filled later, not cityA or arches on their own. Operation 0
                // is passed to ShapePath.combine unchanged.
                cityRight.combine(cityA, arches, 0);

                // Middle city.
                ShapePath cityB = PathFactory.create();
                // This block ends at design y 216, not at the canvas bottom. It sits on the left
                // block, whose top is 214, so the two overlap by 2 units.
                GraphicsUtilsKt.setRectPath(cityB,
                        RectCodec.encode(
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 430.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 176.0f)) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 650.0f) - DesignScale.mapX(width, 430.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 216.0f) - DesignScale.mapY(height, 176.0f)) & 0xffffffffL
                        )
                );

                // Trapezoid: a wide base from x 412 to 668 at y 178 narrows to a top from 478 to
                // 602 at y 132.
                ShapePath towers = PathFactory.create();
                Path towersPath = towers.path;
                towersPath.moveTo(DesignScale.mapX(width, 412.0f), DesignScale.mapY(height, 178.0f));
                towers.lineTo(DesignScale.mapX(width, 478.0f), DesignScale.mapY(height, 132.0f));
                towers.lineTo(DesignScale.mapX(width, 602.0f), DesignScale.mapY(height, 132.0f));
                towers.lineTo(DesignScale.mapX(width, 668.0f), DesignScale.mapY(height, 178.0f));
                towersPath.close();

                ShapePath crane = PathFactory.create();
                // All six rect and oval calls on crane are centred on design x 842. They start
                // with a base from y 96 to the canvas bottom and narrow upward to a top at y 2.
                GraphicsUtilsKt.setRectPath(crane,
                        RectCodec.encode(
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 812.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 96.0f)) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 872.0f) - DesignScale.mapX(width, 812.0f)) << 32
                                        | Float.floatToRawIntBits(height - DesignScale.mapY(height, 96.0f)) & 0xffffffffL
                        )
                );
                GraphicsUtilsKt.setRectPath(crane,
                        RectCodec.encode(
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 822.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 62.0f)) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 862.0f) - DesignScale.mapX(width, 822.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 98.0f) - DesignScale.mapY(height, 62.0f)) & 0xffffffffL
                        )
                );
                GraphicsUtilsKt.setOvalPath(crane,
                        RectCodec.encode(
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 824.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 48.0f)) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 860.0f) - DesignScale.mapX(width, 824.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 70.0f) - DesignScale.mapY(height, 48.0f)) & 0xffffffffL
                        )
                );
                GraphicsUtilsKt.setRectPath(crane,
                        RectCodec.encode(
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 839.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 20.0f)) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 845.0f) - DesignScale.mapX(width, 839.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 52.0f) - DesignScale.mapY(height, 20.0f)) & 0xffffffffL
                        )
                );
                GraphicsUtilsKt.setOvalPath(crane,
                        RectCodec.encode(
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 834.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 12.0f)) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 850.0f) - DesignScale.mapX(width, 834.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 28.0f) - DesignScale.mapY(height, 12.0f)) & 0xffffffffL
                        )
                );
                GraphicsUtilsKt.setOvalPath(crane,
                        RectCodec.encode(
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 837.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 2.0f)) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(DesignScale.mapX(width, 847.0f) - DesignScale.mapX(width, 837.0f)) << 32
                                        | Float.floatToRawIntBits(DesignScale.mapY(height, 12.0f) - DesignScale.mapY(height, 2.0f)) & 0xffffffffL
                        )
                );

                // One colour, SECONDARY at 52% alpha, serves all four skyline shapes. Because each
                // shape is filled separately, areas where shapes overlap come out denser.
                long skyline = Curves.withAlpha(Curves.SECONDARY, 0.52f);
                GraphicsUtilsKt.fillPath($this$radialTransition, cityRight, skyline);
                GraphicsUtilsKt.fillPath($this$radialTransition, cityB, skyline);
                GraphicsUtilsKt.fillPath($this$radialTransition, towers, skyline);
                GraphicsUtilsKt.fillPath($this$radialTransition, crane, skyline);

                // The river is drawn last at the strongest alpha, 72%. It covers the lower parts
                // of the earlier layers below a top edge between design y 276 and 288.
                ShapePath river = PathFactory.create();
                river.path.moveTo(0.0f, DesignScale.mapY(height, 284.0f));
                for (Vertex p : (List<Vertex>) ContextUtils.listOf(new Vertex[]{
                        new Vertex(240.0f, 278.0f),
                        new Vertex(480.0f, 286.0f),
                        new Vertex(720.0f, 276.0f),
                        new Vertex(960.0f, 288.0f),
                        new Vertex(1200.0f, 280.0f),
                        })) {
                    river.lineTo(DesignScale.mapX(width, ((Number) p.x).floatValue()),
                            DesignScale.mapY(height, ((Number) p.y).floatValue()));
                }
                river.lineTo(width, height);
                river.lineTo(0.0f, height);
                river.path.close();
                GraphicsUtilsKt.fillPath($this$radialTransition, river,
                        Curves.withAlpha(Curves.SECONDARY, 0.72f));

                yield VoidResult.INSTANCE;
            }

            case 22 -> {
                DrawScope $this$radialTransition = (DrawScope) obj;
                // The stroke width is 6% of what SizeMath.convert derives from the packed canvas
                // size, so a convert result of 200 gives a width of 12.
                StrokeStyle ringStroke = new StrokeStyle(
                        SizeMath.convert(SizeMath.size($this$radialTransition)) * 0.06f,
                        0.0f,
                        0,
                        0,
                        30);
                GraphicsUtilsKt.drawAtOrigin($this$radialTransition,
                        Curves.withAlpha(Curves.PRIMARY, 0.28f), 0.0f, 360.0f, ringStroke);
                // Uses the same stroke as the full 0 to 360 call above with -90 and 232 in their
                // place. Because it comes second, it paints over that 28%-alpha PRIMARY track.
                GraphicsUtilsKt.drawAtOrigin($this$radialTransition,
                        Colors.BASE, -90.0f, 232.0f, ringStroke);
                yield VoidResult.INSTANCE;
            }

            case 21 -> {
                // Holds ListenerRegistry.lock for the whole loop and reads the size once. Every
                // listener gets the same obj in list order, and an exception from one listener
                // stops the rest.
                synchronized (ListenerRegistry.lock) {
                    List listeners = ListenerRegistry.listeners;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((Callback1) listeners.get(i)).handle(obj);
                    }
                }
                yield VoidResult.INSTANCE;
            }

            // Returns true whatever state the ItemState holds.
            case 0 -> {
                ItemState $this$focusOnInit = (ItemState) obj;
                yield true;
            }

            case 1 -> {
                ResourceHolder it = (ResourceHolder) obj;
                yield Boolean.TRUE;
            }

            case 20 -> {
                ResourceHolder it = (ResourceHolder) obj;
                // Unlike kind 1, which returns TRUE for any holder, this returns the holder's own
                // value.
                yield it.getValue();
            }

            case 4 -> {
                DesktopHost host = (DesktopHost) obj;
                ViewHost viewHost = (ViewHost) host;
                // Reads CONFIGURATION first and discards the result, then returns the Resources of
                // the Context read under CONTEXT.
                Utils.read(viewHost, ThemeKeys.CONFIGURATION);
                yield ((Context) Utils.read((ViewHost) host, ThemeKeys.CONTEXT)).getResources();
            }

            case 6 -> {
                ((Effect) obj).dispose();
                yield VoidResult.INSTANCE;
            }

            // Kinds 2 and 5 share this branch and return whatever NodeFactory builds from the
            // SourceNode.
            case 2, 5 -> NodeFactory.create((SourceNode) obj);

            case 13 -> {
                Event it = (Event) obj;
                yield Boolean.TRUE;
            }

            case 8, 16 -> {
                PlacementContext $this$layout = (PlacementContext) obj;
                yield VoidResult.INSTANCE;
            }

            case 19 -> {
                Task2 t = (Task2) obj;
                yield VoidResult.INSTANCE;
            }

            case 18 -> {
                Task2 t = (Task2) obj;
                yield VoidResult.INSTANCE;
            }

            case 9 -> {
                DesktopHost $this$LocalDesktopStyle = (DesktopHost) obj;
                ViewHost viewHost = (ViewHost) $this$LocalDesktopStyle;
                FeatureStyle featureStyle;
                // Checks the device for the standard Android leanback feature string:
                // LeanbackStyle if the device has it, DefaultStyle otherwise.
                if (!((Context) Utils.read(viewHost, ThemeKeys.CONTEXT)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    FloatInterpolator.DEFAULT.getClass();
                    featureStyle = DefaultStyle.INSTANCE;
                } else {
                    featureStyle = LeanbackStyle.INSTANCE;
                }
                yield featureStyle;
            }

            case 7 -> {
                PlacementContext $this$positionCompensated = (PlacementContext) obj;
                yield VoidResult.INSTANCE;
            }

            case 12 -> {
                AppliedNode node = (AppliedNode) obj;
                // activeNode stays null unless the node is an ActiveNode, so other AppliedNode
                // types never report.
                if (node instanceof ActiveNode) { activeNode = (ActiveNode) node; }

                if (activeNode != null && activeNode.deactivated) {
                    // After reporting, the branch still returns VoidResult unless report itself
                    // throws.
                    RuntimeChecks.report("Apply is called on deactivated node " + node);
                }
                yield VoidResult.INSTANCE;
            }

            // Only a cast: the same object comes back, or ClassCastException is thrown. Kind 17
            // below returns obj with no check at all.
            case 3 -> (Transform) obj;

            case 17 -> obj;

            case 14 -> {
                Element e = (Element) obj;
                // Narrows the Element to a Container or returns null, so other Element types give
                // null rather than an exception.
                if (e instanceof Container) { yield (Container) e; } else { yield null; }
            }

            case 10 -> {
                Renderer renderer = (Renderer) obj;
                renderer.setMode(RenderMode.INSTANCE);
                renderer.flush(RenderMode.INSTANCE);
                yield VoidResult.INSTANCE;
            }

            case 24 -> {
                // Repeats kind 10's setMode and flush in the same order, then also calls update
                // and attach.
                Renderer renderer = (Renderer) obj;
                renderer.setMode(RenderMode.INSTANCE);
                renderer.flush(RenderMode.INSTANCE);
                renderer.update(RenderMode.INSTANCE);
                renderer.attach(RenderMode.INSTANCE);
                yield VoidResult.INSTANCE;
            }

            case 11 -> {
                var it = (Long) obj;
                yield VoidResult.INSTANCE;
            }

            // Passes obj to Schedule.handle without a cast and returns its result.
            case 15 -> Schedule.handle(obj);

            case 28 -> {
                Signal it = (Signal) obj;
                yield VoidResult.INSTANCE;
            }

            default -> {
                // Does nothing unless the node is active and its state has not been released.
                TreeNode node = (TreeNode) obj;
                if (node.isActive()) {
                    NodeState state = node.state;
                    if (!(state.released)) {
                        Callback1 callback = node.component.current();
                        // A pending component value takes priority: the state is flushed, and
                        // value, resolver and callback are all left as they were.
                        if (node.component.pending() != null) {
                            state.flush();
                            yield VoidResult.INSTANCE;
                        }
                        // With no current callback, value, resolver and callback are all cleared
                        // before the flush.
                        if (callback == null) {
                            state.value = null;
                            state.resolver = null;
                            state.callback = null;
                            state.flush();
                        } else {
                            state.value = null;
                            state.resolver = null;
                            // update runs before callback is assigned, so during update
                            // state.callback still holds the previous callback. The long argument
                            // is passed on unchanged.
                            state.update(node, 9223372034707292159L, 0L);
                            state.callback = callback;
                        }
                    }
                }
                yield VoidResult.INSTANCE;
            }
        };
    }

    /**
     * Only kind is stored, so a handler built with this constructor behaves like one built with
     * kind alone.
     */
    public ControlFlowHandler(int kind, byte marker) {
        this.kind = kind;
    }

    /**
     * owner is not stored; behaviour depends on kind only.
     */
    public ControlFlowHandler(int kind, HandlerOwner owner) {
        this.kind = kind;
    }
}
