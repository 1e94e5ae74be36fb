/*
 * Static 2D hit tests between points, circles, axis-aligned rectangles, polygons, point paths and
 * two-point segments, each returning true on contact. The rectangle tests treat rect.c as the
 * centre and rect.w and rect.h as full width and height. Most tests compare squared distances so
 * no square root is taken. The circle tests against a Line and against a Polygon share one
 * segment-versus-circle routine. Two static scratch circles are reused by every call of getCircle1
 * and getCircle2.
 */
package jp.syrebex.and.graphics;

import android.graphics.Point;

public class CD {
	/**
	 * A single shared instance with no locking: each getCircle1 call overwrites it, so a caller
	 * must finish with the returned circle before the next call.
	 */
	public static Circle tmpCircle1 = new Circle(0, 0, 0);
    public static Circle tmpCircle2 = new Circle(0, 0, 0);

    public static Circle getCircle1(float x, float y, float r) {
        tmpCircle1.setxyr(x, y, r);
        return tmpCircle1;
    }

    public static Circle getCircle2(float x, float y, float r) {
        tmpCircle2.setxyr(x, y, r);
        return tmpCircle2;
    }
    
    /**
     * Points on the circle count as a hit.
     */
    public static boolean isHit(float x1, float y1, float r, Vector2 c2) {
        // Squared distance is compared with r squared, so no sqrt is needed; e.g. centre (0,0),
        // r=5, point (3,4) gives 9+16=25 <= 25, a hit.
        return Math.pow(c2.x - x1, 2) + Math.pow(c2.y - y1, 2) <= Math.pow(r, 2);
    }
    
    public static boolean isHit(float x1, float y1, float r, float tx, float ty) {
        return Math.pow(tx - x1, 2) + Math.pow(ty - y1, 2) <= Math.pow(r, 2);
    }

    public static boolean isHit(Circle circle, float tx, float ty) {
        return Math.pow(tx - circle.c.x, 2) + Math.pow(ty - circle.c.y, 2) <= Math.pow(circle.r, 2);
    }

    public static boolean isHit(Circle circle, Vector2 t) {
        // Uses a strict <, so a point exactly on the circle misses here, unlike the other
        // point-versus-circle overloads.
        return circle.c.distSquared(t) < Math.pow(circle.r, 2);
    }

    public static boolean isHit(Circle circle, Line line) {
        // Tests each segment between consecutive points; with fewer than two points the loop never
        // runs and the result is false.
        for(int i = 0; i < line.p.length-1; ++i) {
            float cp1x = circle.c.x - line.p[i].x;
            float cp1y = circle.c.y - line.p[i].y;
            float cp2x = line.p[i+1].x - line.p[i].x;
            float cp2y = line.p[i+1].y - line.p[i].y;
            
            float cp3x = circle.c.x - line.p[i+1].x;
            float cp3y = circle.c.y - line.p[i+1].y;
            float circler2 = circle.r * circle.r;
            // The squared cross product divided by the squared segment length is the squared
            // distance from the centre to the segment's infinite line. A zero-length segment gives
            // 0/0 = NaN, which fails this test and is skipped.
            if (Math.pow((cp1x * cp2y) - (cp1y * cp2x), 2) / (cp2x * cp2x + cp2y * cp2y) <= circler2) {
                // The two dot products have opposite signs, or one is zero, when the centre
                // projects between the endpoints, so the nearest point lies inside the segment.
                if ( ((cp1x*cp2x) + (cp1y*cp2y)) * ((cp2x*cp3x) + (cp2y*cp3y)) <= 0 ) {
                    return true;
                }
                // If the projection falls outside the segment, it can touch only through an
                // endpoint lying within the circle.
                if ((cp3x*cp3x + cp3y*cp3y <= circler2) || (cp1x*cp1x + cp1y*cp1y <= circler2)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isHit(Circle circle1, Circle circle2) {
        // Touching counts; e.g. radii 2 and 3 with centres 5 apart gives 25 <= 25.
        float distancepow2 = circle1.c.distSquared(circle2.c);
        return distancepow2 <= (circle1.r +circle2.r) * (circle1.r +circle2.r);
    }

    public static boolean isHit(Rectangle rect, float tx, float ty) {
        float rectw2 = rect.w / 2.0f;
        float recth2 = rect.h / 2.0f;
        
        return rect.c.x - rectw2 <= tx && rect.c.x + rectw2 >= tx &&
            	rect.c.y - recth2 <= ty && rect.c.y + recth2 >= ty;
    }

    public static boolean isHit(Rectangle rect, Vector2 t) {
        float rectw2 = rect.w / 2.0f;
        float recth2 = rect.h / 2.0f;
        
        return rect.c.x - rectw2 <= t.x && rect.c.x + rectw2 >= t.x &&
            	rect.c.y - recth2 <= t.y && rect.c.y + recth2 >= t.y;
    }

    public static boolean isHit(Rectangle rect, Circle circle) {
        return Math.pow(rect.c.x - circle.c.x, 2) + Math.pow(rect.c.y - circle.c.y, 2) <= Math.pow(Math.min(rect.w, rect.h) + circle.r, 2);
    }

    public static boolean isHit(Rectangle rect1, Rectangle rect2) {
    	float x = rect1.c.x - rect1.w / 2.0f;
    	float y = rect1.c.y - rect1.h / 2.0f;
        float tx = rect2.c.x - rect2.w / 2.0f;
        float ty = rect2.c.y - rect2.h / 2.0f;
        // Strict comparisons mean rectangles that only share an edge do not hit.
        return x < tx + rect2.w && x + rect1.w > tx && y < ty + rect2.h && y + rect1.h > ty;
    }

    public static boolean isHit(Rectangle rect, float x, float y, float r) {
        return Math.pow(rect.c.x - x, 2) + Math.pow(rect.c.y - y, 2) <= Math.pow(Math.min(rect.w, rect.h) + r, 2); 
    }
    
    public static boolean isHit_ez(Rectangle rect, float x, float y, float r) {
    	return rect.getT() > y && rect.getB() < y;
    }

    public static boolean isHit(Polygon poly, Vector2 tt) {
    	return isHit(poly, tt.x, tt.y);
    }

    public static boolean isHit(Polygon poly, float x, float y) {
    	Point[] points = poly.getPoints();
        // The point must lie on the non-negative side of every edge by the cross product. This
        // requires a convex polygon with consistent winding; e.g. edge (0,0)->(10,0) and point
        // (5,3) give 10*3-5*0=30, which passes.
        for (int i = 0; i < poly.mi - 1; ++i) {
            if ((points[i + 1].x - points[i].x) * (y - points[i].y) - (x - points[i].x) * (points[i+1].y - points[i].y) < 0) {
                return false;
            }
        }

        // closing edge from the last point back to the first
        int last = Math.max(poly.mi - 1, 0);
        return !(((points[0].x - points[last].x) * (y - points[last].y) - (x - points[last].x) * (points[0].y - points[last].y)) < 0);
    }

    public static boolean isHit_ByCrossingNumber(Polygon poly, float x, float y) {
    	Point[] points = poly.getPoints();
        int n = poly.mi - 1;
        // Accumulates +1 or -1 for each edge crossing to the right of the point, with the sign set
        // by the crossing direction; a nonzero total means inside.
        int wn = 0;

        Point prev = points[0];
        boolean righta = (x <= prev.x);
        boolean downa = (y <= prev.y);

        boolean rightb;
        boolean downb;
        for (int i = 1; i < n + 1; ++i) {
            Point cur = points[i % n];
            rightb = x <= cur.x;
            downb = y <= cur.y;
            // The edge straddles the horizontal line through y only when its endpoints are on
            // different sides of it.
            if (downa ^ downb) {
                if (righta == rightb) {
                    if (righta) {
                        wn += downa ? -1 : 1;
                    }
                } else if (x <= prev.x + (cur.x - prev.x) * (y - prev.y) / (cur.y - prev.y)) {
                    wn += downa ? -1 : 1;
                }
            }
            prev = cur;
            righta = rightb;
            downa = downb;
        }

        return wn != 0 ? true : false;
    }

    public static boolean isHit(Polygon poly, Circle circle) {
        // Every edge, with the closing one from the last point back to the first.
        for(int i = 0; i < poly.mi; ++i) {
            float cp1x = circle.c.x - poly.p[i].x;
            float cp1y = circle.c.y - poly.p[i].y;
            float cp2x = poly.p[(i+1)%poly.mi].x - poly.p[i].x;
            float cp2y = poly.p[(i+1)%poly.mi].y - poly.p[i].y;
            
            float cp3x = circle.c.x - poly.p[(i+1)%poly.mi].x;
            float cp3y = circle.c.y - poly.p[(i+1)%poly.mi].y;
            float circler2 = circle.r * circle.r;
            if (Math.pow((cp1x * cp2y) - (cp1y * cp2x), 2) / (cp2x * cp2x + cp2y * cp2y) <= circler2) {
                if ( ((cp1x*cp2x) + (cp1y*cp2y)) * ((cp2x*cp3x) + (cp2y*cp3y)) <= 0 ) {
                    return true;
                }
                if ((cp3x*cp3x + cp3y*cp3y <= circler2) || (cp1x*cp1x + cp1y*cp1y <= circler2)) {
                	return true;
                }
            }
        }
        return false;
    }
    
    public static boolean isHit(Polygon poly1, Polygon poly2) {
    	Point[] points = poly1.getPoints();
    	// Hits as soon as any vertex of poly1 passes the edge-side test against poly2.
    	for (int i = 0; i < poly1.mi; ++i) {
    		if (isHit(poly2, points[i].x, points[i].y)) return true;
    	}
        
        return false;
    }

    public static float dist(float x, float y) {
        return Math.abs(x - y);
    }

    public static boolean isHit(Straight st1, Straight st2) {
        // ta and tb are cross products that, divided by tc, give positions along each segment. tc
        // is the cross product of the two directions.
        double ta = (st2.y2 - st2.y1) * (st2.x2 - st1.x1) - (st2.x2 - st2.x1) * (st2.y2 - st1.y1);
        double tb = (st1.x2 - st1.x1) * (st2.y2 - st1.y1) - (st1.y2 - st1.y1) * (st2.x2 - st1.x1);
        double tc = (st1.x2 - st1.x1) * (st2.y2 - st2.y1) - (st1.y2 - st1.y1) * (st2.x2 - st2.x1);

        // Parallel segments make tc zero, so the quotients become infinite or NaN and fail the
        // range check below.
        double tta = ta / tc;
        double ttb = tb / tc;

        return tta >= 0 && tta <= 1 && ttb >= 0 && ttb <= 1;
    }

    public static boolean isHit(float firstX, float firstY, float firstR, float secondX, float secondY, float secondR) {
        float xj = firstX - secondX;
        float yj = firstY - secondY;

        return  (xj * xj + yj * yj) <= (firstR + secondR) * (firstR + secondR);
    }
}
